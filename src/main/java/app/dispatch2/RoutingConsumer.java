/*
 * Passes each accepted value to the wrapped function: kinds 0 and 1 treat it as a RouteLambda, and
 * kind 2 or any other value treat it as a g.
 */
package app.dispatch2;

import androidx.room.support.g;

import functions.UnaryFunction;

import app.callbacks.ValueConsumer;

public final class RoutingConsumer implements ValueConsumer {

    public final int kind;
    public final UnaryFunction action;

    public RoutingConsumer(UnaryFunction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(final Object value) {
        // The cast happens on each call, so a mismatched kind only fails once the first value is
        // delivered.
        switch (kind) {
            case 0:
            case 1:
                ((RouteLambda) action).invoke(value);
                break;
            case 2:
            default:
                ((g) action).invoke(value);
                break;
        }
    }

}
