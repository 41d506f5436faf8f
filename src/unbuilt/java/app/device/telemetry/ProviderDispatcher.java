/*
 * Supplies a value chosen by the kind code: it resolves a held value, emits a signal, or defers to
 * another supplier.
 */
package app.device.telemetry;

import app.core.UnitValue;

import app.model.ResolvedValue;

import app.resolve.Resolvers;

public final class ProviderDispatcher implements app.functions.SupplierThunk {
    public final Object source;
    public final int kind;

    public ProviderDispatcher(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Resolvers.resolvePrimary(((PrimaryHolder) source).value);
            case 1:
                ((app.signals.SignalSource) source).events.emit(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                // The supplier's result is cast to ResolvedValue, so any other type throws
                // ClassCastException here.
                return (ResolvedValue) ((app.providers.ResolvedValueSupplier) source).invoke();
        }
    }
}
