/*
 * Adapts a one-argument function to a value consumer. The kind code fixed at construction picks
 * the function type that the target is cast to, and accept forwards its argument and drops any
 * result.
 */
package app.events2;

import app.adapters.MultiActionFunction;

import app.bridge.BridgeFunction;

import app.functions.SingleArgFunction;

public final class ConsumerDispatcher implements app.callbacks.ValueConsumer {
    public final SingleArgFunction target;
    public final int kind;

    public ConsumerDispatcher(SingleArgFunction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        // Kind 5 is the only code that casts to BridgeFunction. Every other value, including codes
        // outside 0 to 5, goes through MultiActionFunction, and a target of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((MultiActionFunction) target).invoke(arg);
                break;
            case 1:
                ((MultiActionFunction) target).invoke(arg);
                break;
            case 2:
                ((MultiActionFunction) target).invoke(arg);
                break;
            case 3:
                ((MultiActionFunction) target).invoke(arg);
                break;
            case 4:
                ((MultiActionFunction) target).invoke(arg);
                break;
            case 5:
                ((BridgeFunction) target).invoke(arg);
                break;
            default:
                ((MultiActionFunction) target).invoke(arg);
        }
    }
}
