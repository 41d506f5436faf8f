// Stand-in for the Smaato ads SDK's Function; plain.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {

    R apply(T t);
}
