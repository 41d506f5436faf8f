/*
 * A stateless supplier that runs TriggerBasedInvalidationTracker.f() anew on every invoke.
 */
package androidx.room;

import functions.SupplierThunk;

public final class w_2 implements SupplierThunk {
    @Override // functions.SupplierThunk
    public final Object invoke() {
        return TriggerBasedInvalidationTracker.f();
    }
}
