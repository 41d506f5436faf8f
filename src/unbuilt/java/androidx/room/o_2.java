/*
 * Supplies a result for each kind on every invoke. Besides forwarding to static calls, it returns
 * a session's current state, disposes a held Releasable, or dismisses a consent screen. The last
 * two return VoidResult.INSTANCE as a shared unit value.
 */
package androidx.room;

import functions.SupplierThunk;

import app.session.SessionTracker;

import analytics.facebook.FacebookAnalytics;

import com.applovin.mediation.adapters.InMobiMediationAdapterS;
import com.lorrafen.consent2.ui.consent.ConsentActivity;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.ogury.ad.internal.d8_2;

import core.VoidResult;

import disposal.DisposalHelper;

import reactive.Releasable;

/** Supplier that forwards to one of several calls, picked by {@link #a}. */
public final class o_2 implements SupplierThunk {
    public final int a;
    public final Object b;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // functions.SupplierThunk
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.b);
            case 1:
                return ((SessionTracker) this.b).state;
            case 2:
                return InMobiMediationAdapterS.o((InMobiMediationAdapterS) this.b);
            case 3:
                return MraidAdRenderer.c((MraidAdRenderer) this.b);
            case 4:
                Releasable disposable = ((FacebookAnalytics) this.b).disposable;
                // A missing or already disposed Releasable is left alone, so repeated invokes
                // dispose it at most once and return the same unit value.
                if (disposable == null || disposable.isDisposed()) {
                    return VoidResult.INSTANCE;
                }
                DisposalHelper.dispose(disposable);
                return VoidResult.INSTANCE;
            case 5:
                int stateCode = ConsentActivity.stateCode;
                ((ConsentActivity) this.b).handleDismiss();
                return VoidResult.INSTANCE;
            default:
                // Every kind above 5 lands here, so b must be a d8_2 then.
                return d8_2.n((d8_2) this.b);
        }
    }
}
