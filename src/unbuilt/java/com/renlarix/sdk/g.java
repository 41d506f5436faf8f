/*
 * Binds a target to a one-argument callback whose static call is fixed at construction by kind.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;
import com.ogury.ad.internal.h;
import com.ogury.ad.internal.j4_2;

public final class g implements functions.OneArgFunction {
    public final int b;
    public final Object c;

    public g(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 treats c as an AdController and the argument as a ParsedAdMarkupResponse; any
        // other kind treats them as j4_2 and h, so a mismatched pair throws ClassCastException.
        switch (this.b) {
            case 0: {
                return AdController.c((AdController)this.c, (ParsedAdMarkupResponse)argument);
            }
            default: {
                return j4_2.a((j4_2)this.c, (h)argument);
            }
        }
    }
}
