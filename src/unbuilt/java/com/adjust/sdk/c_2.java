/*
 * Routes each accepted value to a function chosen by kind. Kind 0 hands both the function and the
 * value to ActivityStateProviderImpl.f. Kinds 1 to 4 invoke the function as androidx.room.e, 5 and
 * 6 invoke it as ValueLambda, and any other kind invokes it as com.renlarix.sdk.a_2.
 */
package com.adjust.sdk;

import callbacks.ValueLambda;

import functions.UnaryFunction;

import rx.ValueConsumer;

public final class c_2 implements ValueConsumer {

    public final int a;
    public final UnaryFunction b;

    public c_2(UnaryFunction action, int kind) {
        this.a = kind;
        this.b = action;
    }

    @Override
    public final void accept(final Object value) {
        switch (a) {
            case 0:
                // Unlike kinds 1 to 4, the function is not invoked here; the static helper
                // receives it along with the value.
                ActivityStateProviderImpl.f((androidx.room.e) b, value);
                break;
            case 1:
                ((androidx.room.e) b).invoke(value);
                break;
            case 2:
                ((androidx.room.e) b).invoke(value);
                break;
            case 3:
                ((androidx.room.e) b).invoke(value);
                break;
            case 4:
                ((androidx.room.e) b).invoke(value);
                break;
            case 5:
                ((ValueLambda) b).invoke(value);
                break;
            case 6:
                ((ValueLambda) b).invoke(value);
                break;
            default:
                ((com.renlarix.sdk.a_2) b).invoke(value);
                break;
        }
    }

}
