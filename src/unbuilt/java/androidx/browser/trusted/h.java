/*
 * Collects small static arithmetic, string and layout helpers alongside one object that implements
 * several single-method callback interfaces. The int passed to the constructor picks the branch
 * each bundle-creating method takes, so one class serves as a different creator depending on that
 * value. The other callbacks ignore it. accept and onCompleted forward their argument unchanged to
 * a fixed call.
 */
package androidx.browser.trusted;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Consumer;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.TrackGroup;

import java.io.IOException;
import java.util.List;

public final class h implements FeatureManager.Callback,
        com.google.android.exoplayer2.Bundleable.Creator,
        Consumer,
        io.bidmachine.media3.common.Bundleable.Creator {
    /**
     * Branch selector, fixed at construction. Only fromBundle_2 checks for 8 and fromBundle checks
     * for 11, and any other value falls to the default branch.
     */
    public final int a;

    public h(int kind) {
        this.a = kind;
    }

    /**
     * Writes the raw stored form of element i to the stream as field i2, then returns i3 + i4 so
     * callers can keep a running size. The write itself plays no part in the returned number.
     */
    public static int b(LazyStringList lazyStringList, int i, CodedOutputStream codedOutputStream, int i2, int i3, int i4) throws IOException {
        GeneratedMessageV3.writeString(codedOutputStream, i2, lazyStringList.getRaw(i));
        return i3 + i4;
    }

    public static int c(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Linear rescale. For value 5, offset 1, scale 2 and base 10 the result is (5 - 1) * 2 + 10 =
     * 18.
     */
    public static double a(double value, double offset, double scale, double base) {
        return (value - offset) * scale + base;
    }

    public static void g(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    /**
     * Creates params of width i and height i2, then adds i3 as a rule with no anchor view.
     */
    public static RelativeLayout.LayoutParams d(int i, int i2, int i3) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i2);
        layoutParams.addRule(i3);
        return layoutParams;
    }

    public static String e(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String f(String type, String key, String str3, String str4) {
        return type + key + str3 + str4;
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle_2(Bundle bundle) {
        switch (this.a) {
            case 8:
                return StarRating.b(bundle);
            default:
                return AdPlaybackState.a(bundle);
        }
    }

    @Override
    public void onCompleted(boolean z) {
        AppEventsManager$start$1.i(z);
    }

    @Override
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        switch (this.a) {
            case 11:
                return MediaItem.RequestMetadata.a(bundle);
            default:
                return TrackGroup.a(bundle);
        }
    }
}
