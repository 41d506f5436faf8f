/*
 * Another multi-role callback object whose constructor int chooses a branch in apply and c, while
 * its other methods forward to one fixed static call each. It parses JSON records, restores
 * bundles, maps work-spec lists or tracking strings, and supplies components from a container. The
 * static helpers give a hash step and the current time.
 */
package androidx.compose.foundation;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.compose.ui.unit.Dp;
import androidx.work.impl.model.WorkSpec;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import xm.o_2;
import xm.u_2;

import ym.l_2;

public final class c_2 implements Function, Bundleable.Creator, hn.a_2.a_3, io.bidmachine.media3.common.Bundleable.Creator, Consumer, xm.d_2, CheckedFunction {

    public final int a;

    public c_2(int i){
        this.a = i;
    }

    @Override // hn.a_2.a_3
    public Object a(JsonReader jsonReader) {
        return hn.a_2.a(jsonReader);
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // androidx.arch.core.util.Function, com.smaato.sdk.video.fi.CheckedFunction
    public Object apply(Object obj) {
        // With a value of 1 the argument must be a List. Any other value treats it as a String, so
        // a mismatched argument fails with ClassCastException.
        switch(a){
            case 1:
                return WorkSpec.a((List) obj);
            default:
                return TrackingParser.a((String) obj);
        }
    }

    @Override // xm.d_2
    public Object c(u_2 container) {
        // A value of 7 builds the result from the container. Every other value ignores the
        // container and returns the shared l_2.INSTANCE.
        switch(a){
            case 7:
                return FirebaseSessionsRegistrar.b(container);
            default:
                o_2<ScheduledExecutorService> executorQualifier = ExecutorsRegistrar.a;
                return l_2.INSTANCE;
        }
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle){
        return Format.a(bundle);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle_2(Bundle bundle){
        return Rating.a(bundle);
    }

    /**
     * One step of a multiply-and-add hash that wraps silently on overflow: if the Dp hash were 7,
     * then b(f, 10, 31) gives (7 + 10) * 31 = 527.
     */
    public static int b(float f, int hash, int i) {
        return (Dp.hashCode_impl(f) + hash) * i;
    }

    /**
     * Returns wall-clock milliseconds since the epoch, so the value can jump if the device clock
     * is changed.
     */
    public static long d() {
        return new Date().getTime();
    }
}
