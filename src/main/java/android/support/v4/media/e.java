/*
 * Bundles many single-method callback interfaces into one class, with the int a chosen at
 * construction deciding behavior only where one method serves two uses. apply returns u2_2.w's
 * result when a is 5 and an advertising id otherwise. onCompleted picks one of two static handlers
 * depending on whether a is 6. The other interface methods ignore a and forward their arguments to
 * fixed static helpers. The static methods a to d and g are standalone arithmetic, offset and string
 * helpers.
 */
package android.support.v4.media;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.core.Utils;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Rating;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

public final class e implements Interpolator, Function, FeatureManager.Callback, ChunkExtractor.Factory, com.smaato.sdk.core.util.fi.Function, Executable, LazyValue, io.bidmachine.media3.common.Bundleable.Creator, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Id3Decoder.FramePredicate {
    public final int a;

    public e(int i) {
        this.a = i;
    }

    @Override
    public final float getInterpolation(float p0) {
        // Transition's ease-in-out interpolator.
        return (float) Easing.getInterpolator("standard").get(p0);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            // Any a other than 5, including 6, treats obj as GoogleAdvertisingClientInfo, so an
            // argument of another type throws ClassCastException.
            case 5:
                return u2_2.w((y4_2) obj);
            default:
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
        }
    }

    @Override
    public final void onCompleted(boolean p0) {
        switch (this.a) {
            case 6:
                AppEventsManager$start$1.b(p0);
                return;
            default:
                InstrumentManager.a(p0);
                return;
        }
    }

    public final Bundleable fromBundle_2(Bundle bundle) {
        return Tracks.Group.CREATOR.fromBundle(bundle);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public final void execute(Object adProcess) {
        ((AdProcessCallback) adProcess).processDestroy();
    }

    @Override
    public final Object get() {
        return Utils.a();
    }

    /**
     * Used as a listener-set event, this runs once for each listener and tells each one that the
     * first frame was rendered.
     */
    @Override
    public final void invoke(Object current) {
        ((Player.Listener) current).onRenderedFirstFrame();
    }

    @Override
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle b) {
        return Rating.a(b);
    }

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.h((AnalyticsListener) listener, flags);
    }

    /**
     * Returns bound minus (target + surfaceArea) times element in int arithmetic, which wraps on
     * overflow; for example, 2, 3, 4 and 30 give 30 - 20 = 10.
     */
    public static int a(int target, int surfaceArea, int element, int bound) {
        return bound - ((target + surfaceArea) * element);
    }

    /**
     * The result takes x from offsetX and y from the old y plus i, so offset (5, 7) with i = 3 and
     * offsetX = 2 becomes (2, 10).
     */
    public static long b(int i, int offsetX, long intOffset) {
        // IntOffset's y is the low 32 bits (Compose's getY-impl, a name Java can't call).
        return IntOffsetKt.IntOffset(offsetX, (int) intOffset + i);
    }

    /**
     * Appends l and then c to the caller's builder, which stays changed, and returns the whole
     * builder text; a builder holding "id=" with 42 and ';' yields "id=42;".
     */
    public static String c(StringBuilder sb, long l, char c) {
        sb.append(l);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending. A null argument is
     * appended as the text null.
     */
    public static StringBuilder d(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /** A builder that starts with str, for the caller to append to. */
    public static StringBuilder g(String str) {
        return new StringBuilder().append(str);
    }
}
