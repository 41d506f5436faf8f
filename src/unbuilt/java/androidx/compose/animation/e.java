/*
 * Static helpers for composer group bookkeeping, path building, map creation and log formatting,
 * plus a stateless object whose interface methods each produce one value. apply parses an int from
 * a string, and the two bundle creators rebuild objects from a bundle.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.smaato.sdk.video.fi.CheckedFunction;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e implements Bundleable.Creator, io.bidmachine.media3.common.Bundleable.Creator, CheckedFunction {
    /**
     * Opens two nested replaceable groups, outer then inner, and returns the value remembered at
     * that position. Both groups stay open, so the caller must end them in reverse order.
     */
    public static Object a(int outerKey, Composer composer, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    /**
     * The curve is added before close, so the returned node list ends with the curve followed by
     * the close node.
     */
    public static List b(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveToRelative(x1, y1, x2, y2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Every single call is guarded by the map's own lock, but iterating over it still requires the
     * caller to synchronize on the map.
     */
    public static Map c() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static void d(StringBuilder builder, MaxAdListener listener, n_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    public static void e(StringBuilder builder, String message, GoogleMediationAdapter adapter) {
        builder.append(message);
        adapter.log(builder.toString());
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply(Object obj) {
        return Integer.parseInt((String) obj);
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        return MediaItem.LiveConfiguration.a(bundle);
    }

    @Override
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        return ExoPlaybackException.a(bundle);
    }
}
