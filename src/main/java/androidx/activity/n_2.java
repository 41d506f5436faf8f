/*
 * Holds one action on one stored object until run is called, with the action chosen by the id
 * given at construction. Most ids cast the object and hand it to that type's static method. Id 4
 * reads the object as an int array of color components instead, and id 11 calls close on it
 * directly.
 */
package androidx.activity;

import android.graphics.Color;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.applovin.impl.sdk.j;
import com.lorrafen.unity.UnityUtils;
import com.facebook.internal.FileLruCache;
import com.google.android.material.search.SearchView;
import com.inmobi.media.D5;
import com.ironsource.cl_2;
import com.ironsource.ik_2;
import com.ironsource.m6_2;
import com.ironsource.s3_2;

import io.bidmachine.media3.ui.PlayerControlView;

import net.pubnative.lite.sdk.mraid.MRAIDView;

// Runs the action selected by the id given at construction on the stored target.
public final class n_2 implements Runnable {
    /**
     * Ids 0 to 11 have their own case; any other value runs the default branch, which casts the
     * target to D5.
     */
    public final int a;
    public final Object b;

    public n_2(Object target, int id) {
        this.a = id;
        this.b = target;
    }

    @Override
    public final void run() {
        // Each case makes exactly one call and returns, so nothing falls through to the next case.
        switch (this.a) {
            case 0:
                ((android.app.Dialog) this.b).onBackPressed();
                return;
            case 1:
                ((TextInputServiceAndroid) this.b).showSoftwareKeyboard();
                return;
            case 2:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.b);
                return;
            case 3:
                j.g((j) this.b);
                return;
            // Needs UnityUtils.currentActivity to be set and an array of at least three entries, or
            // run throws. Color.rgb gives full alpha, so {255, 0, 0} makes the bar opaque red.
            case 4:
                // The target holds the red, green and blue components of the navigation bar color.
                UnityUtils.currentActivity.getWindow().setNavigationBarColor(Color.rgb(((int[]) this.b)[0], ((int[]) this.b)[1], ((int[]) this.b)[2]));
                return;
            case 5:
                ((FileLruCache) this.b).clearCache();
                return;
            case 6:
                ((SearchView) this.b).requestFocusAndShowKeyboard();
                return;
            case 7:
                cl_2.n((cl_2) this.b);
                return;
            case 8:
                m6_2.f((m6_2) this.b);
                return;
            case 9:
                s3_2.f((ik_2) this.b);
                return;
            case 10:
                PlayerControlView.a((PlayerControlView) this.b);
                return;
            case 11:
                ((MRAIDView) this.b).close();
                return;
            default:
                D5.a((D5) this.b);
                return;
        }
    }
}
