/*
 * Adapts a stored function into a value consumer: accept passes each value to that function's
 * invoke after a cast to SwitchCallback. The kind number set at construction picks a switch
 * branch, but every branch, including the default, does the same cast and call, so all kinds
 * behave alike.
 */
package app.callbacks;

import app.callbacks.ValueConsumer;

import functions.UnaryFunction;

public final class ActionConsumer implements ValueConsumer {
    public final int kind;
    public final UnaryFunction action;

    public ActionConsumer(UnaryFunction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // An action that is not a SwitchCallback throws ClassCastException here, whatever kind
        // holds.
        switch (this.kind) {
            case 0:
                ((SwitchCallback) this.action).invoke(value);
                return;
            case 1:
                SwitchCallback action = (SwitchCallback) this.action;
                action.invoke(value);
                return;
            case 2:
                SwitchCallback action2 = (SwitchCallback) this.action;
                action2.invoke(value);
                return;
            case 3:
                SwitchCallback action3 = (SwitchCallback) this.action;
                action3.invoke(value);
                return;
            default:
                SwitchCallback action4 = (SwitchCallback) this.action;
                action4.invoke(value);
                return;
        }
    }
}
