/*
 * Value-returning callback that picks one of three results by kind. It runs Smaato's deferred
 * destroy, calls the Verve adapter's c, or reads the first element of a list.
 */
package com.applovin.mediation.adapters;

import java.util.List;

import net.pubnative.adapters.applovin.AppLovinMediationVerveCustomNetworkAdapter;

public final class DispatchCallable implements aw.a_2 {

    public final int kind;

    public final Object target;

    /**
     * Note that target comes first and kind second, the reverse of DispatchRunnable's constructor.
     */
    public DispatchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SmaatoMediationAdapterS.callSuperOnDestroy((SmaatoMediationAdapterS) this.target);
            case 1:
                return AppLovinMediationVerveCustomNetworkAdapter.c((AppLovinMediationVerveCustomNetworkAdapter) this.target);
            default:
                // Any kind other than 0 or 1 lands here. The target must be a List: an empty one
                // throws IndexOutOfBoundsException, and a first element that is not a String
                // throws ClassCastException.
                return (String) ((List) this.target).get(0);
        }
    }
}
