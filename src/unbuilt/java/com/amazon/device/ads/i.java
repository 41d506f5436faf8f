/*
 * Pairs a target with one argument and runs an action chosen by kind. Most kinds forward both
 * objects to a static helper. Kind 4 blocks while ForcedSender sends through the reporter's
 * transport at HIGHEST priority, then releases a waiting thread through a CountDownLatch.
 */
package com.amazon.device.ads;

import android.view.View;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.gms.ads.AdValue;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.renlarix.sdk.RenlaRixRewardedAd;

import io.bidmachine.BidMachineAd$d;
import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2;
import io.bidmachine.utils.BMError;

import java.util.concurrent.CountDownLatch;

import reporting.EventReporter;

public final class i implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public i(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DTBAdMRAIDBannerController.u((DTBAdMRAIDBannerController) this.b, (View) this.c);
                break;
            case 1:
                RenlaRixRewardedAd.b((RenlaRixRewardedAd) this.b, (RenlaRixRewardedAd.Listener) this.c);
                break;
            case 2:
                BidMachineAd$d.c((BidMachineAd$d) this.b, (BMError) this.c);
                break;
            case 3:
                d_2.c_2.a((d_2.c_2) this.b, (AdValue) this.c);
                break;
            case 4:
                // For this kind, b must be the EventReporter and c the CountDownLatch.
                EventReporter holder = (EventReporter) this.b;

                try {
                    // The send blocks the thread that runs this Runnable until it completes or
                    // throws.
                    ForcedSender.sendBlocking(holder.transport, Priority.HIGHEST);
                } catch (Exception ignored) {
                    // ignore exceptions if couldn't send
                }

                ((CountDownLatch) this.c).countDown();
                break;
            // Any kind other than 0 to 4 passes b and c to LevelPlayNativeAd.f, with c as the
            // AdInfo.
            default:
                LevelPlayNativeAd.f((LevelPlayNativeAd) this.b, (AdInfo) this.c);
        }
    }

}
