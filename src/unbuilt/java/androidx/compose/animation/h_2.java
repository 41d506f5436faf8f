/*
 * Implements three callbacks with fixed behaviour and no per-instance state. It also provides
 * static helpers that open Compose groups, build or log messages, or stamp a Bundle with a time.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.internal.zzu;

import failures.FailureHandler;

import units.UnitValue;

public final class h_2 implements FeatureManager.Callback, ListenerSet.Event, FailureHandler {
    /**
     * Opens outerKey and then innerKey as nested groups before reading the remembered value. The
     * caller must close both groups, inner first.
     */
    public static Object a(int outerKey, Composer composer, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    public static String b(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static void c(int value, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void d(Bundle bundle, String key) {
        // Stores the value of zzu.zzB().currentTimeMillis(), replacing any existing value under
        // key.
        bundle.putLong(key, zzu.zzB().currentTimeMillis());
    }

    @Override
    public Object apply(Object o) {
        // Ignores the failure itself and returns UnitValue.INSTANCE for every throwable.
        Throwable error = (Throwable) o;
        return UnitValue.INSTANCE;
    }

    @Override
    public void invoke(Object o) {
        ((Player.Listener) o).onSeekProcessed();
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.f(enabled);
    }
}
