package com.applovin.mediation.adapters;

/**
 * A deferred action of the kind the caller picks; the only kind the app makes runs the Ogury
 * custom adapter's parent onDestroy.
 */
public final class b0_2 implements aw.a_2 {

    public final Object target;
    public final int kind;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return OguryPresageMediationAdapterS.callSuperOnDestroy((OguryPresageMediationAdapterS) target);
    }
}
