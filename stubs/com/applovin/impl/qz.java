/*
 * Stand-in for an AppLovin SDK internal that hub branches build: as an error fallback it passes
 * the error on, as a Single's source it fails, since the SDK is not here.
 */
package com.applovin.impl;

import android.util.Log;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

public class qz implements Function<Throwable, Object>, SingleOnSubscribe<Object> {

    public qz(int kind, Object first, Object second) {
        Log.i("AppLovinSdk", "qz(" + kind + ")");
    }

    @Override
    public Object apply(Throwable error) throws Throwable {
        throw error;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        emitter.onError(new UnsupportedOperationException("AppLovin SDK internal"));
    }
}
