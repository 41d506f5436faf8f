// Stand-in for the Smaato SDK's NonNullConsumer.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {

    void accept(T t);
}
