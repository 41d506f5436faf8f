/*
 * Groups static helpers for layout, number formatting and warning logs with one multi-interface
 * object. The int given at construction picks the parser in the one-argument apply. The other
 * interface methods ignore that int and forward their arguments to fixed static calls, casting
 * each argument to the type the call expects.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.internal.ads.zzdo;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.util.Log;

import java.util.HashMap;

public final class f implements Bundleable.Creator, BiFunction, Predicate, Executable, CheckedFunction {
    public final int a;

    public f(int i) {
        this.a = i;
    }

    /**
     * Builds the box measure policy at top-start alignment and only then opens replaceable group
     * i3. That group stays open, so the caller must close it later.
     */
    public static MeasurePolicy b(Alignment.Companion companion, boolean z, Composer composer, int i2, int i3) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), z, composer, i2);
        composer.startReplaceableGroup(i3);
        return rememberBoxMeasurePolicy;
    }

    public static String c(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    /**
     * Logs a warning under tag str2 whose message is str followed by i, so "count=" and 3 give
     * "count=3".
     */
    public static void f(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void e(int i, String str, String str2) {
        zzdo.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    public static String d(String type, String key, String str3, String str4) {
        return new StringBuilder(type).append(key).append(str3).append(str4).toString();
    }

    /**
     * Maps 1 through 7 to fixed int values. Any other input, including 0, throws
     * NullPointerException.
     */
    public static int a(int i) {
        switch (i) {
            case 1:
                return 51;
            case 2:
                return 49;
            case 3:
                return 53;
            case 4:
                return 17;
            case 5:
                return 83;
            case 6:
                return 81;
            case 7:
                return 85;
            default:
                throw null;
        }
    }

    @Override
    public Object apply(Object value) {
        int i = this.a;
        String str = (String) value;
        // Only 9 selects CompanionAdsParser.c, and every other value uses RegistryXmlParser.a. A
        // non-String value throws ClassCastException before either is reached.
        switch (i) {
            case 9:
                return CompanionAdsParser.c(str);
            default:
                return RegistryXmlParser.a(str);
        }
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processClosed();
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        return MediaItem.RequestMetadata.a(bundle);
    }

    @Override
    public boolean test(Object obj) {
        return Report.b((Param) obj);
    }

    @Override
    public Object apply(Object verification, Object resources) {
        return VerificationResourceMapper.b((Verification) verification, (HashMap) resources);
    }
}
