/*
 * A lazy supplier: kind 0 returns an InvalidationTracker call's result and any other kind a
 * ByteDanceMediationAdapterS call's result. Nothing is cached, so every invoke runs the call
 * again.
 */
package androidx.room;

import androidx.room.minified.InvalidationTracker;

import functions.SupplierThunk;

import com.applovin.mediation.adapters.ByteDanceMediationAdapterS;

/** Supplier that forwards to one of two calls, picked by {@link #a}. */
public final class f implements SupplierThunk {
    public final int a;
    public final Object b;

    /**
     * The kind is the second parameter, after the target.
     */
    public f(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // functions.SupplierThunk
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return InvalidationTracker.c((InvalidationTracker) this.b);
            default:
                return ByteDanceMediationAdapterS.callSuperOnDestroy((ByteDanceMediationAdapterS) this.b);
        }
    }
}
