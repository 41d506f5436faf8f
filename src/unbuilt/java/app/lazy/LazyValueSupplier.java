/*
 * Builds one of two values on demand, chosen by the kind code fixed at construction: an
 * AsyncListDiffer bound to a DiffHost, or an execution context built for a RewardedImpl. Each
 * invoke call builds a new value, and nothing is cached between calls.
 */
package app.lazy;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.controller.rewarded.RewardedImpl;

import java.util.List;

import context.ExecutionContext;

import functions.SupplierThunk;

import scope.ContextDefaults;
import scope.ContextElement;

public final class LazyValueSupplier implements SupplierThunk {

    public final int kind;
    public final Object source;

    public LazyValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        // Kind 0 selects the differ and every other kind falls to the context branch, so source
        // must match the chosen kind or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                final DiffHost adapter;
                // The same DiffHost object serves as the differ's adapter and supplies its
                // diffSettings.
                return new AsyncListDiffer<>(adapter = (DiffHost) source, adapter.diffSettings);
            default:
                // Reading the static list forces RewardedImpl to be initialised first.
                final List<AdNetwork> networks = RewardedImpl.p;
                // The defaults are combined with the base context, then extended with the element
                // held in the RewardedImpl's d field.
                return ExecutionContext.Part.Defaults.combine(com.unity3d.scar.adapter.common.k_2.b(), ContextDefaults.base)
                        .plus((ContextElement) ((RewardedImpl) source).d.getValue());
        }
    }

}
