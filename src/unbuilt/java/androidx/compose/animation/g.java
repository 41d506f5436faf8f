/*
 * Gathers a few arithmetic and text helpers with one stateless object that acts as many
 * single-method factories and callbacks. Each interface method forwards its arguments unchanged to
 * one fixed static method or constructor, so the object carries no state between calls.
 */
package androidx.compose.animation;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.eqN.Kg;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.internal.play_billing.zzbi;
import com.google.android.material.textfield.TextInputLayout;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public final class g implements DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ProgressiveMediaExtractor.Factory, Bundleable.Creator, TextInputLayout.LengthCounter, Function, Executable, HlsExtractorFactory {
    /**
     * Computes (Float.hashCode(f) + i) * i2 in int arithmetic, so large hash values wrap silently
     * on overflow.
     */
    public static int a(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int b(int i, int i2, int i3) {
        return zzbi.zzx(i) + i2 + i3;
    }

    /**
     * Division happens after the multiplication and truncates, so 7, 3, 2, 1 gives 21 / 2 + 1 =
     * 11. An i3 of 0 throws ArithmeticException.
     */
    public static int c(int i, int i2, int i3, int i4) {
        return i * i2 / i3 + i4;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null value compared with a null text
     * returns true.
     */
    public static boolean d(Kg source, String text) {
        return TextUtils.equals(source.eo().IL(), text);
    }

    @Override
    public Object apply(Object obj) {
        return Report.a((Param) obj);
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
        // Creates a new adapter on every call, with nothing cached.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processFillAd();
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        return DefaultTrackSelector.SelectionOverride.a(bundle);
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.c();
    }
}
