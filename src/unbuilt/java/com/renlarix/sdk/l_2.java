package com.renlarix.sdk;

import com.renlarix.sdk.exception.Either;
import com.ogury.ad.internal.d9_2;
import com.ogury.ad.internal.x_2;

public final class l_2 implements functions.OneArgFunction {
    public final int b;
    public final Object c;

    /**
     * Kind 0 expects c to be a RenlaRixImpl and the argument an Either; otherwise x_2 and d9_2.
     */
    public l_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.b) {
            case 0: {
                return RenlaRixImpl.a((RenlaRixImpl)this.c, (Either)argument);
            }
            default: {
                return x_2.c((x_2)this.c, (d9_2)argument);
            }
        }
    }
}
