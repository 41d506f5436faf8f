// Stand-in for the Smaato ads SDK's Consumer; plain.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {

    void accept(T t);
}
