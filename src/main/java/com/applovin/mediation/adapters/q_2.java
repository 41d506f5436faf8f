package com.applovin.mediation.adapters;

/**
 * A deferred action of the kind the caller picks; the only kind the app makes runs the Mintegral
 * custom adapter's parent onDestroy.
 */
public final class q_2 implements aw.a_2 {

    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MintegralMediationAdapterS.callSuperOnDestroy((MintegralMediationAdapterS) target);
    }
}
