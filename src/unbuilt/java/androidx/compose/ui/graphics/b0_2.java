/*
 * A multi-role callback object whose int chooses between two bundle restorers and whose other
 * interface methods each forward to one static call. Its static helpers map a small code range,
 * add up protobuf encoded sizes and build strings. Each helper works only on its arguments and
 * keeps no state.
 */
package androidx.compose.ui.graphics;

import android.os.Bundle;
import android.view.SurfaceView;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.gms.internal.ads.zzgww;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.TrackSelectionOverride;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;

import java.util.List;

public final class b0_2 implements FeatureManager.Callback, Bundleable.Creator, DebugViewProvider, io.bidmachine.media3.common.Bundleable.Creator, DrmSessionManager.DrmSessionReference {

    /**
     * Read only by fromBundle, where 9 restores a subtitle configuration and any other value
     * restores a track selection override.
     */
    public final int a;

    public b0_2(int i){
        this.a = i;
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.b(width, height);
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle){
        switch(a) {
          case 9:
            return MediaItem.SubtitleConfiguration.a(bundle);
          default:
            return TrackSelectionOverride.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle_2(Bundle bundle){
        return AdPlaybackState.AdGroup.a(bundle);
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.h(enabled);
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.a();
    }

    /**
     * Each accepted value maps to itself, so c(3) returns 3. Any other value, such as 0 or 5,
     * reaches throw null and raises NullPointerException.
     */
    public static int c(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            if (i == 3) {
                return 3;
            }
            if (i == 4) {
                return 4;
            }
            // only the values 1 to 4 are accepted
            throw null;
        }
        return 2;
    }

    public static int d(int value, int size, int extra) {
        // zzD gives the encoded size of value, and the two counts are added on top. int addition
        // wraps on overflow.
        return zzgww.zzD(value) + size + extra;
    }

    public static int e(LazyStringList lazyStringList, int index, int size) {
        // Adds the encoded size of the element at index, read in its raw stored form, to a running
        // size.
        return GeneratedMessageV3.computeStringSizeNoTag(lazyStringList.getRaw(index)) + size;
    }

    /**
     * Returns the whole builder text, not only the appended part. A builder holding "ids=" with a
     * list of a and b and the char ';' gives "ids=[a, b];".
     */
    public static String f(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder g(String first, String second, String third, String fourth, String fifth) {
        // Always starts a new builder, so callers may keep appending to the result.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void h(StringBuilder sb, int first, String separator, int second, String suffix) {
        // The ints are appended as decimal text, so h(sb, 3, "x", 4, "") appends "3x4".
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }
}
