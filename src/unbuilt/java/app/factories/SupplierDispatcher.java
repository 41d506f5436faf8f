/*
 * Lazily builds or runs something chosen by the kind code given at construction, and casts the
 * stored source to the type that kind expects only when invoke is called.
 */
package app.factories;

import android.content.Context;

import com.ogury.ad.internal.d8_2;

import app.core.UnitValue;

import app.services.ContextBoundService;

import app.lanvitec.playable.PlayableAction;

public final class SupplierDispatcher implements app.functions.SupplierThunk {
    public final Object source;
    public final int kind;

    public SupplierDispatcher(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 2 return a new object or a call's result. Any other kind runs the action and
        // returns only the unit value.
        switch (this.kind) {
            case 0:
                return new SourceWrapper((WrappedSource) source);
            case 1:
                return new ContextBoundService((Context) source);
            case 2:
                return d8_2.b((d8_2) source);
            default:
                ((PlayableAction) source).perform();
                return UnitValue.INSTANCE;
        }
    }
}
