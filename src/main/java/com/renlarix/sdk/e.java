/*
 * Forwards four untyped arguments to createMfxBidRequest, casting them in order to String,
 * Integer, Integer and Boolean; an argument of another type throws ClassCastException before the
 * call.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.mfx.MfxRequestAdKt;

public final class e implements functions.FourArgFunction {
    @Override
    public final Object invoke(Object text, Object firstNumber, Object secondNumber, Object flag) {
        return MfxRequestAdKt.createMfxBidRequest((String)text, (Integer)firstNumber, (Integer)secondNumber, (Boolean)flag);
    }
}
