/*
 * Combines several callback interfaces in one class, where the int a fixed at construction picks
 * between two behaviors in apply and in onCompleted. The interpolator, the lazy getter and the
 * listener event forward without looking at a. The static methods a to f are string, builder and
 * parameter-map helpers.
 */
package android.support.v4.media;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.n_2;
import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;

import io.bidmachine.core.Utils;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.HashMap;

public final class f implements Interpolator, Function, FeatureManager.Callback, ListenerSet.Event, com.smaato.sdk.core.util.fi.Function, LazyValue {
    public final int a;

    public f(int i) {
        this.a = i;
    }

    /**
     * The fragment is appended in its string form, between str and str2.
     */
    public static String a(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String b(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Appends the float before str, so a builder holding "w=" with str "px" and 1.5f returns
     * "w=1.5px". The passed builder keeps the appended text.
     */
    public static String c(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder d(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Both ints are boxed into the raw map. If key1 equals key2, the second put wins and only i2
     * remains.
     */
    public static void e(int i, HashMap params, String key1, int i2, String key2) {
        params.put(key1, i);
        params.put(key2, i2);
    }

    /**
     * The joined text first + second is passed to sdkParams.a under key.
     */
    public static void f(String first, String second, n_2 sdkParams, String key) {
        sdkParams.a(key, new StringBuilder(first).append(second).toString());
    }

    @Override
    public final float getInterpolation(float p0) {
        // Transition's standard (ease-in-out) interpolator.
        return (float) Easing.getInterpolator("standard").get(p0);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 6:
                return u2_2.v((y4_2) obj);
            default:
                // For any a other than 6, the boolean limit-ad-tracking flag is returned, boxed as
                // an Object.
                return ((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled();
        }
    }

    @Override
    public final void onCompleted(boolean p0) {
        switch (this.a) {
            case 7:
                AppEventsManager$start$1.f(p0);
                return;
            default:
                InstrumentManager.c(p0);
                return;
        }
    }

    @Override
    public final Object get() {
        return Utils.b();
    }

    @Override
    public final void invoke(Object current) {
        ((Player.Listener) current).onRenderedFirstFrame();
    }
}
