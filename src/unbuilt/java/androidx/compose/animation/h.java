/*
 * Static helpers for numeric formulas, encoded size sums and message merging, plus an object with
 * two roles. It forwards a context to a session call and rebuilds a playback state from a bundle.
 */
package androidx.compose.animation;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import com.explorestack.protobuf.StringValue;
import com.google.android.gms.internal.play_billing.zzbi;

import io.bidmachine.Executable;
import io.bidmachine.SessionManager;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.Bundleable;

public final class h implements Executable, Bundleable.Creator {
    /**
     * Computes ((f * f2) + f3) * f4, so 2, 3, 1, 4 gives (6 + 1) * 4 = 28.
     */
    public static float a(float f, float f2, float f3, float f4) {
        float f5 = ((f * f2) + f3) * f4;
        return f5;
    }

    public static int b(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static StringValue c(StringValue stringValue, StringValue stringValue2) {
        // Starts a builder from the first value and merges the second over it. buildPartial skips
        // the initialization check that build would apply.
        return StringValue.newBuilder(stringValue).mergeFrom(stringValue2).buildPartial();
    }

    public static StringBuilder d(String str) {
        return new StringBuilder().append(str);
    }

    public static int e(int i, int i2, int i3, int i4) {
        return zzbi.zzx(i) + i2 + i3 + i4;
    }

    @Override // io.bidmachine.Executable
    public void execute(Object context) {
        SessionManager.b((Context) context);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return AdPlaybackState.a(bundle);
    }
}
