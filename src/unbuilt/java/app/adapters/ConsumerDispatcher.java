/*
 * Adapts a stored unary function into a value consumer, casting delegate by kind before invoke is
 * called with the accepted value. Kind 0 expects a FunctionWrapper, 3 a ConsentFlowFunction, 4 a
 * ListenerFunction, and 1, 2 and any other value an n_2. accept is void, so whatever invoke
 * returns is dropped.
 */
package app.adapters;

import androidx.room.n_2;

import app.consent.ConsentFlowFunction;

import consumers.ValueConsumer;

import functions.UnaryFunction;

import listeners.ListenerFunction;

public final class ConsumerDispatcher implements ValueConsumer {
    public final int kind;
    public final UnaryFunction delegate;

    public ConsumerDispatcher(UnaryFunction delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        // A delegate whose type does not match its kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ((FunctionWrapper) this.delegate).invoke(obj);
                return;
            case 1:
                ((n_2) this.delegate).invoke(obj);
                return;
            case 2:
                ((n_2) this.delegate).invoke(obj);
                return;
            case 3:
                ((ConsentFlowFunction) this.delegate).invoke(obj);
                return;
            case 4:
                ((ListenerFunction) this.delegate).invoke(obj);
                return;
            default:
                ((n_2) this.delegate).invoke(obj);
                return;
        }
    }
}
