/*
 * Adapts several callback types to one consumer interface by casting a stored target according to
 * kind.
 */
package app.stability;

import app.anr.DispatchLambda;

import callbacks.CallbackHost;

import functions.ValueConsumer;

/**
 * Forwards each accepted value to the target, cast to the type selected by {@code kind}.
 */
public final class DelegatingConsumer implements ValueConsumer {
    public final Object target;
    public final int kind;

    public DelegatingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object arg) {
        // Kinds 0 to 3 each pick a specific interface, and any other value uses ValueAction. A
        // target that does not match its kind throws ClassCastException on the first accept.
        switch (kind) {
            case 0:
                ((ResultAction) target).invoke(arg);
                break;
            case 1:
                ((CallbackHost.Listener) target).invoke(arg);
                break;
            case 2:
                ((DispatchLambda) target).invoke(arg);
                break;
            case 3:
                ((ItemAction) target).invoke(arg);
                break;
            default:
                ((ValueAction) target).invoke(arg);
                break;
        }
    }
}
