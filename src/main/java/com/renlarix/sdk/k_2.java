package com.renlarix.sdk;

import com.ogury.ad.internal.d8_2;

/**
 * Kind 0 calls RenlaRixBannerAd, any other kind calls d8_2, with c cast to match.
 */
public final class k_2 implements functions.NoArgFunction {
    public final int b;
    public final Object c;

    public k_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0: {
                return RenlaRixBannerAd.c((RenlaRixBannerAd)this.c);
            }
            default: {
                return d8_2.p((d8_2)this.c);
            }
        }
    }
}
