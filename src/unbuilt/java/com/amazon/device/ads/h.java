/*
 * Runs one action for a single target chosen by kind. Most kinds forward to a static helper. Kind
 * 6 carries its own logic: it copies the pending key entries of a KeyRegistry while holding locks,
 * then persists that copy through the registry's store after releasing them.
 */
package com.amazon.device.ads;

import com.applovin.impl.t5_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.iq_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.su_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import keys.KeyMap;
import keys.KeyRegistry;

public final class h implements Runnable {

    public final int a;
    public final Object b;

    public h(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DTBAdMRAIDBannerController.j((DTBAdMRAIDBannerController) this.b);
                break;
            case 1:
                t5_2.f((t5_2) this.b);
                break;
            case 2:
                MaxNativeAdView.c((MaxNativeAdView) this.b);
                break;
            case 3:
                iq_2.j((iq_2) this.b);
                break;
            case 4:
                su_2.k((su_2) this.b);
                break;
            case 5:
                com.ironsource.y_2.f((com.ironsource.y_2) this.b);
                break;
            case 6:
                final KeyRegistry.PendingKeys holder = (KeyRegistry.PendingKeys) this.b;
                // The pending task reference is cleared before any lock is taken or any entries
                // are copied.
                holder.pendingTask.set(null);

                Map snapshot = null;
                // Locking the holder keeps the mark check and the mark reset together, so two
                // concurrent runs cannot both see the mark and both persist the same entries.
                synchronized (holder) {
                    // Only a marked reference is copied; an unmarked one leaves snapshot null, so
                    // nothing is persisted.
                    if (holder.keys.isMarked()) {
                        final KeyMap reference = holder.keys.getReference();
                        synchronized (reference) {
                            // The entries are copied under the KeyMap's own lock and wrapped
                            // read-only, so later edits to the map cannot change what gets
                            // persisted.
                            snapshot = Collections.unmodifiableMap(new HashMap<>(reference.entries));
                        }
                        // Resetting the mark to false while keeping the same reference makes later
                        // runs skip persisting until the mark is set again.
                        holder.keys.set(holder.keys.getReference(), false);
                    }
                }

                if (snapshot != null) {
                    final KeyRegistry owner = holder.outer;
                    // Persisting happens outside both locks, so a slow store does not hold up
                    // other threads that lock the holder or the map.
                    owner.store.persist(owner.scope, snapshot, holder.tag);
                }
                break;
            case 7:
                io.bidmachine.media3.ui.o_2.i((io.bidmachine.media3.ui.o_2) this.b);
                break;
            default:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.b);
        }
    }

}
