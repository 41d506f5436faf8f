/*
 * Adapts a stored unary function into a value consumer, where kind picks the cast applied before
 * invoke. Kinds 0 and 1 both expect a ResultActionHandler, 2 and 3 both expect the imported type
 * f, and any other kind expects a LifecycleAction. The invoke result is discarded.
 */
package app.adapters;

import app.lifecycle.LifecycleAction;

import app.callbacks.ValueConsumer;

import functions.UnaryFunction;

public final class ActionDispatcher implements ValueConsumer {
    public final int kind;
    public final UnaryFunction delegate;

    public ActionDispatcher(UnaryFunction delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResultActionHandler) this.delegate).invoke(obj);
                return;
            case 1:
                ((ResultActionHandler) this.delegate).invoke(obj);
                return;
            case 2:
                ((com.renlarix.sdk.f) this.delegate).invoke(obj);
                return;
            case 3:
                ((com.renlarix.sdk.f) this.delegate).invoke(obj);
                return;
            default:
                ((LifecycleAction) this.delegate).invoke(obj);
                return;
        }
    }
}
