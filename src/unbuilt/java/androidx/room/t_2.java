/*
 * Supplies one of three values without a captured target: kind 0 gives a
 * TriggerBasedInvalidationTracker result, kind 1 the value currently held in
 * SharedInstance.holder, and any other kind a new LazyServiceHolder on each call.
 */
package androidx.room;

import functions.SupplierThunk;

import app.di.LazyServiceHolder;

import shared.SharedInstance;

/** Supplier that returns one of several values, picked by {@link #a}. */
public final class t_2 implements SupplierThunk {
    public final int a;

    public t_2(int kind) {
        this.a = kind;
    }

    @Override // functions.SupplierThunk
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TriggerBasedInvalidationTracker.b();
            case 1:
                // The holder's value is read again on every invoke, and the cast fails if it holds
                // anything other than a SharedInstance.
                return (SharedInstance) SharedInstance.holder.get();
            default:
                return new LazyServiceHolder();
        }
    }
}
