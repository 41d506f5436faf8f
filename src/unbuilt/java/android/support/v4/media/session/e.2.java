/*
 * Callback object whose int b_4 picks the behaviour of apply() and fromBundle(), alongside static
 * string, protobuf, event and logging helpers. apply() routes its input to one of three
 * converters, fromBundle() builds one of two types from a bundle, execute() pauses its argument,
 * and then() ignores the task. Because one class implements several callback interfaces, an
 * instance can be passed wherever any of them is expected, with the selector fixed once in the
 * constructor.
 */
package android.support.v4.media.session;

import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl_2;
import com.explorestack.protobuf.StringValue;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import converters.Converter;

import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.rendering.internal.o_2;
import io.bidmachine.rendering.utils.Executable;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

public final class e implements Function, Bundleable.Creator, Converter, Continuation, io.bidmachine.media3.common.Bundleable.Creator, Executable, CheckedFunction {
    // Selects which target apply() and fromBundle() dispatch to.
    public final int b_4;

    public e(int i) {
        this.b_4 = i;
    }

    public static StringValue a(StringValue stringValue, StringValue stringValue2) {
        // Fields set in the second value override those copied from the first; buildPartial skips
        // the initialization check that build() would apply.
        return StringValue.newBuilder(stringValue).mergeFrom(stringValue2).buildPartial();
    }

    /**
     * The boolean is appended as "true" or "false", e.g. ("flag=", true) gives "flag=true".
     */
    public static String b(String str, boolean z) {
        return new StringBuilder(str).append(z).toString();
    }

    /**
     * Mutates the caller's builder, so both pieces stay appended after the string is returned.
     */
    public static String c(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static ReportingEvent d(String key) {
        ReportingEvent event = new ReportingEvent();
        event.setEventType(key);
        return event;
    }

    public static void e(int i, String str, String str2) {
        // Logs at warn level with str2 as the tag, e.g. (5, "count ", "Tag") logs "count 5".
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public final Object apply(Object obj) {
        // Only 2 and 4 have their own branch; every other value, including 6, falls to the string
        // parser.
        switch (this.b_4) {
            case 2:
                return com.applovin.impl.sdk.ad.b.G((tl_2) obj);
            case 4:
                return Mp4Extractor.a((Track) obj);
            default:
                return RegistryXmlParser.b((String) obj);
        }
    }

    /**
     * Ignores b_4: the argument is cast and paused whatever the selector.
     */
    public final void execute(Object obj) {
        ((o_2) obj).pause();
    }

    public final Bundleable fromBundle_2(Bundle bundle) {
        // Ignores b_4 and always builds request metadata.
        return MediaItem.RequestMetadata.a(bundle);
    }

    public final Object then(Task task) {
        // Always yields 403, boxed as an Integer, whatever the task's outcome.
        return 403;
    }

    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // 6 selects the subtitle configuration; any other value, including 2 and 4, selects the
        // track-selection override.
        switch (this.b_4) {
            case 6:
                return io.bidmachine.media3.common.MediaItem.SubtitleConfiguration.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }
}
