/*
 * Combines interpolation, listener, extractor-constructor, bundle-decoding and component-factory
 * callbacks in one class. The immutable int passed to the constructor picks the branch in create
 * and fromBundle, while the other methods ignore it. The static helpers compute hash-style
 * integers, build strings, or create a synchronized map.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.internal.ads.zzhaj;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import components.DependencyContainer;
import components.InstanceFactory;
import components.LazyValue;

import executors.SharedExecutor;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.ColorInfo;
import io.bidmachine.media3.common.StarRating;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

// Shared callback object; b selects which behaviour the callbacks perform.
public final class i_2 implements Interpolator, ListenerSet.Event,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Bundleable.Creator, InstanceFactory {
    /**
     * Only 9 and 11 are tested; other values take the default branches.
     */
    public final int b;

    public i_2(int type) {
        b = type;
    }

    public static int a(int seed, int multiplier, double value) {
        // For example, value 0.0 has hash 0, so seed 5 and multiplier 31 give 155. Int overflow
        // wraps silently.
        return (Double.hashCode(value) + seed) * multiplier;
    }

    public static int b(int value, int first, int second) {
        return zzhaj.zzD(value) + first + second;
    }

    public static String d(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String e(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null message is appended as the text "null".
     */
    public static String f(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static Map g() {
        // Individual calls are synchronized, but iterating the map still needs manual locking on
        // it.
        return Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    public Object create(DependencyContainer container) {
        // b == 11 delegates to TransportRegistrar.b. Every other value returns the same
        // SharedExecutor.INSTANCE on each call.
        switch (b) {
            case 11:
                return TransportRegistrar.b(container);
            default:
                {
                    LazyValue<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
                    return SharedExecutor.INSTANCE;
                }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // b == 9 decodes ColorInfo; any other value decodes StarRating.
        switch (b) {
            case 9:
                return ColorInfo.a(bundle);
            default:
                return StarRating.b(bundle);
        }
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }

    @Override
    public float getInterpolation(float fraction) {
        return Transition.a(fraction);
    }

    @Override
    public void invoke(Object o) {
        ((Player.Listener) o).onRenderedFirstFrame();
    }
}
