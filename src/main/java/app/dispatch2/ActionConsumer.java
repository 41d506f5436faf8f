/*
 * Forwards each accepted value to the wrapped function, casting it to HandlerLambda for kinds 0
 * and 1 and to MappingLambda for any other kind.
 */
package app.dispatch2;

import functions.UnaryFunction;

import app.lifecycle.HandlerLambda;
import app.lifecycle.MappingLambda;

import app.callbacks.ValueConsumer;

public final class ActionConsumer implements ValueConsumer {

    public final int kind;
    public final UnaryFunction action;

    public ActionConsumer(UnaryFunction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // The cast runs on every accept, so a kind that does not match the function's real type
        // throws ClassCastException when the first value arrives.
        switch (kind) {
            case 0:
                ((HandlerLambda) action).invoke(value);
                break;
            case 1:
                ((HandlerLambda) action).invoke(value);
                break;
            default:
                ((MappingLambda) action).invoke(value);
        }
    }

}
