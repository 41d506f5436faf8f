/*
 * Wraps one of three static calls on the stored target behind a single no-argument function type,
 * picking the call by the kind given at construction.
 */
package com.renlarix.sdk;

import com.ogury.ad.internal.d8_2;
import com.ogury.ad.internal.j2_2;

public final class r_2 implements functions.NoArgFunction {
    public final int b;
    public final Object c;

    public r_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls RenlaRixOmniAd.f, kind 1 calls d8_2.j and every other kind calls j2_2.a, so
        // c must match the chosen type or the cast throws.
        switch (this.b) {
            case 0: {
                return RenlaRixOmniAd.f((RenlaRixOmniAd)this.c);
            }
            case 1: {
                return d8_2.j((d8_2)this.c);
            }
            default: {
                return j2_2.a((j2_2)this.c);
            }
        }
    }
}
