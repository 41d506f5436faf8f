/*
 * Forwards each accepted value to a ValueFunction and drops its result.
 */
package app.device.telemetry;

import app.functions.SingleArgFunction;

import app.lifecycle.ValueFunction;

public final class ConsumerDispatcher implements app.callbacks.ValueConsumer {
    public final SingleArgFunction target;
    public final int kind;

    public ConsumerDispatcher(SingleArgFunction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        // Every kind, including any code not listed, takes the same cast and call, so the kind
        // value has no effect on the outcome here.
        switch (this.kind) {
            case 0:
                ((ValueFunction) target).invoke(arg);
                break;
            case 1:
                ((ValueFunction) target).invoke(arg);
                break;
            case 2:
                ((ValueFunction) target).invoke(arg);
                break;
            default:
                ((ValueFunction) target).invoke(arg);
        }
    }
}
