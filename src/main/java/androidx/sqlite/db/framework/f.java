package androidx.sqlite.db.framework;

import com.applovin.mediation.adapters.IronSourceMediationAdapterS;

/**
 * A deferred action of the kind the caller picks; the only kind the app makes runs the ironSource
 * custom adapter's parent onDestroy.
 */
public final class f implements aw.a_2 {

    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return IronSourceMediationAdapterS.callSuperOnDestroy((IronSourceMediationAdapterS) target);
    }
}
