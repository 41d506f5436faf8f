/*
 * Captures a target and an argument at construction so that a later no-argument invoke can make a
 * two-argument static call, chosen by kind.
 */
package com.renlarix.sdk;

import com.ogury.ad.internal.x5_2;
import com.ogury.core.internal.network.NetworkRequest;

public final class p_2 implements functions.NoArgFunction {
    public final int b;
    public final Object d;
    public final Object c;

    public p_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a RenlaRixOmniAd target and a String; any other kind needs an x5_2 and a
        // NetworkRequest.
        switch (this.b) {
            case 0: {
                return RenlaRixOmniAd.a((RenlaRixOmniAd)this.c, (String)this.d);
            }
            default: {
                return x5_2.a((x5_2)this.c, (NetworkRequest)this.d);
            }
        }
    }
}
