/*
 * Implements many unrelated single-method callback interfaces in one class, with the constructor's
 * kind choosing behaviour where one method serves several cases. It also parses report-file JSON
 * objects into ReportFile values and carries static string, preferences, logging and Compose
 * updater helpers.
 */
package adapters;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.Fragment;

import com.applovin.impl.tr_2;
import com.applovin.impl.vb_2;
import com.google.android.exoplayer2.PercentageRating;
import com.mbridge.msdk.foundation.tools.o0_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.io.IOException;

import reportjson.ReportJsonTransform;
import reportmodel.ReportFile;

public final class MultiCallbackAdapter implements vb_2.b, com.google.android.exoplayer2.Bundleable.Creator, com.smaato.sdk.core.util.fi.Function, ReportJsonTransform.ObjectParser, io.bidmachine.Executable, io.bidmachine.media3.common.Bundleable.Creator, io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent, io.bidmachine.rendering.utils.Executable, com.smaato.sdk.video.fi.CheckedFunction {
    /**
     * Read only by apply and execute; every other callback ignores it.
     */
    public final int kind;

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, io.bidmachine.media3.common.FlagSet flagSet) {
        // Casts each listener and forwards it with the event flags to the collector's static
        // handler.
        DefaultAnalyticsCollector.h((AnalyticsListener) obj, flagSet);
    }

    @Override // com.applovin.impl.vb_2.b
    public final void a(Object obj) {
        // A non-adview argument fails here with a ClassCastException.
        tr_2.d((com.applovin.impl.adview.b) obj);
    }

    @Override // com.smaato.sdk.core.util.fi.Function, com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        // Kind 7 extracts the advertising id. Any other kind parses the string as a float, so
        // "1.5" gives 1.5f. A non-numeric string throws NumberFormatException.
        switch (kind) {
            case 7:
                return ((com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo) obj).getAdvertisingId();
            default:
                return Float.valueOf(Float.parseFloat((String) obj));
        }
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        // Kind 9 signals expiry on an ad process callback; other kinds call f() on the rendering
        // object.
        switch (kind) {
            case 9:
                ((AdProcessCallback) obj).processExpired();
                return;
            default:
                ((io.bidmachine.rendering.internal.p_2) obj).f();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final com.google.android.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        // Delegates to the static factory that rebuilds a rating from a bundle.
        return PercentageRating.b(bundle);
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Rebuilds playback parameters from a bundle through the static factory.
        return PlaybackParameters.a(bundle);
    }

    @Override // reportjson.ReportJsonTransform.ObjectParser
    public final Object parseFileEntry(JsonReader jsonReader) throws IOException {
        byte[] decode = null;
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Fails fast with a NullPointerException if the reader yields a null name.
            nextName.getClass();
            // Sentinel meaning "unknown key"; it survives when neither hash case matches, so the
            // value is skipped.
            char c = '\uffff';
            // Switching on the hash first and then confirming with equals keeps a colliding but
            // different key from being taken as a known field.
            switch (nextName.hashCode()) {
                case -734768633:
                    if (nextName.equals("filename")) {
                        c = 0;
                    }
                    break;
                case -567321830:
                    if (nextName.equals("contents")) {
                        c = 1;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    str = jsonReader.nextString();
                    if (str == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case 1:
                    // Flag 2 is Base64.NO_WRAP. A key repeated in the object simply overwrites the
                    // earlier value.
                    decode = Base64.decode(jsonReader.nextString(), 2);
                    if (decode == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Both fields are required. For an object holding only "filename", the builder collects "
        // contents" and an IllegalStateException is thrown instead of a partial ReportFile.
        if (str != null && decode != null) {
            return new ReportFile(str, decode);
        }
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            sb.append(" filename");
        }
        if (decode == null) {
            sb.append(" contents");
        }
        throw new IllegalStateException(android.support.v4.media.b.f("Missing required properties:", sb));
    }

    /**
     * Pushes the view configuration into the node through the companion's setter, turns on reuse
     * for the second composer, then wraps the third composer as a SkippableUpdater.
     */
    public static SkippableUpdater updateComposer(ComposeUiNode.Companion companion, Composer composer, ViewConfiguration viewConfiguration, Composer reusingComposer, Composer updaterComposer) {
        Updater.set_impl_2(composer, viewConfiguration, companion.getSetViewConfiguration());
        reusingComposer.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through its toString form.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Integer integer, String str) {
        // Mutates the caller's builder, so later calls keep appending to the same text.
        sb.append(integer).append(str);
        return sb.toString();
    }

    public static void putString2(SharedPreferences sharedPreferences, String key, String value) {
        // apply writes to disk asynchronously, and the call returns before the value is persisted.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void logError(String prefix, String methodName, Throwable t) {
        // The throwable's toString is appended to the prefix, and the method name is passed as the
        // first argument.
        o0_2.b(methodName, new StringBuilder(prefix).append(t).toString());
    }
}
