/*
 * Bundles unrelated callback interfaces into one class whose instances hold only an immutable int
 * chosen at construction. apply, fromBundle_2 and onCompleted switch on that int to pick one of
 * two delegates. accept, create, execute, fromBundle and invoke ignore it and act the same for
 * every instance. The static helpers need no instance and share no state. They do small integer
 * arithmetic, build strings, apply Compose node setters through a Composer, or log to an IronLog.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import com.applovin.impl.ge_2;
import com.applovin.impl.tl_2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.ironsource.mediationsdk.logger.IronLog;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;

import components.DependencyContainer;
import components.InstanceFactory;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

import kotlin.jvm.functions.Function2;

// Shared callback object; b selects which behaviour the callbacks perform.
public final class d implements DoubleFunction, Function, FeatureManager.Callback, Executable,
        Consumer, io.bidmachine.media3.common.Bundleable.Creator, InstanceFactory, CheckedFunction {
    /**
     * Final, so each instance keeps its behaviour for life. The switches test only 4, 5 and 7, and
     * any other value falls to the default branch.
     */
    public final int b;

    public d(int type) {
        b = type;
    }

    /**
     * Multiplication happens before the truncating integer division, e.g. a(7, 3, 2, 1) = 21 / 2 +
     * 1 = 11. An int overflow in value * multiplier wraps before dividing, and a zero divisor
     * throws ArithmeticException.
     */
    public static int a(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Uses the runtime class, so an Integer argument gives "java.lang.Integer" followed by suffix.
     * A null number or a null suffix throws NullPointerException.
     */
    public static String b(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Applies the measure policy, then the density, each through its own Composer. It returns the
     * layout-direction setter unapplied, leaving that step to the caller.
     */
    public static Function2 e(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy policy,
            Composer densityComposer, Density density) {
        composer.apply(policy, companion.getSetMeasurePolicy());
        densityComposer.apply(density, companion.getSetDensity());
        return companion.getSetLayoutDirection();
    }

    /**
     * Mutates the caller's builder, so the logged text also includes anything already in it.
     */
    public static void f(StringBuilder builder, String first, String second, IronLog log) {
        builder.append(first);
        builder.append(second);
        log.verbose(builder.toString());
    }

    @Override
    public void accept(Object o) {
        ((DrmSessionEventListener.EventDispatcher) o).drmKeysRemoved();
    }

    @Override
    public Object apply(Object o) {
        // With b == 4 the argument must be a tl_2; otherwise it must be a String. A mismatch
        // throws ClassCastException.
        switch (b) {
            case 4:
                return ge_2.z((tl_2) o);
            default:
                return MediaFileParser.d((String) o);
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        return FirebaseSessionsRegistrar.d(container);
    }

    @Override
    public void execute(Object o) {
        ((AdProcessCallback) o).processShown();
    }

    public Bundleable fromBundle_2(Bundle bundle) {
        // b == 7 decodes a Player.PositionInfo; every other value decodes a
        // TrackSelectionOverride.
        switch (b) {
            case 7:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            default:
                return TrackSelectionOverride.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public double invoke(double value) {
        // Rgb's identity transfer function.
        return value;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // b == 5 forwards the flag to FacebookSdk.f; every other value goes to
        // AppEventsManager$start$1.h.
        switch (b) {
            case 5:
                FacebookSdk.f(enabled);
                return;
            default:
                AppEventsManager$start$1.h(enabled);
                return;
        }
    }

    @Override
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        return TrackGroupArray.a(bundle);
    }
}
