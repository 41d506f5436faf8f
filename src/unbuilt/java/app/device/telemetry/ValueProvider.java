/*
 * Supplies a value picked by kind. Kind 0 resolves the holder's value with the alternate resolver,
 * kind 1 returns the source object itself, and any other kind invokes the supplier and casts its
 * result to ResolvedValue.
 */
package app.device.telemetry;

import app.model.ResolvedValue;

import app.resolve.Resolvers;

public final class ValueProvider implements app.functions.SupplierThunk {
    public final Object source;
    public final int kind;

    public ValueProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Resolvers.resolveAlternate(((PrimaryHolder) source).value);
            case 1:
                return source;
            default:
                return (ResolvedValue) ((app.providers.AlternateValueSupplier) source).invoke();
        }
    }
}
