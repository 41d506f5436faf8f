package com.renlarix.sdk;

import com.ogury.ad.internal.d8_2;

public final class t_2 implements functions.NoArgFunction {
    public final int b;
    public final Object c;

    /**
     * Kind 0 targets RenlaRixRewardedAd and anything else d8_2, so c must have that type.
     */
    public t_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0: {
                return RenlaRixRewardedAd.c((RenlaRixRewardedAd)this.c);
            }
            default: {
                return d8_2.o((d8_2)this.c);
            }
        }
    }
}
