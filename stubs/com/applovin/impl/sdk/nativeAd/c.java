// Stand-in for an internal of the AppLovin SDK (a merged callback); as a mapper it gives no values.
package com.applovin.impl.sdk.nativeAd;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class c implements Function<Object, ObservableSource<Object>> {

    public c(Object target, int kind) {
    }

    @Override
    public ObservableSource<Object> apply(Object value) {
        return Observable.empty();
    }
}
