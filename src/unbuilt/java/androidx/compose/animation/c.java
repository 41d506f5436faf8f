/*
 * Bundles many callback interfaces into one class; the int fixed at construction picks the branch
 * in apply, create and onCompleted, and the other callbacks delegate to a single target. create's
 * case 12 collects every registered VersionEntry and pairs it with one process-wide
 * VersionRegistry, which it creates on first use. parse reads one JSON object into a
 * BinaryImageInfo. It tracks the two required numbers in a bitmask and fails with a message naming
 * each required field that was missing.
 */
package androidx.compose.animation;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Pair;

import androidx.arch.core.util.Function;

import com.applovin.impl.ge_2;
import com.applovin.impl.tl_2;
import com.applovin.impl.xa_2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.ironsource.sdk.utils.Logger;

import components.DependencyContainer;
import components.InstanceFactory;
import components.Key;

import io.bidmachine.media3.common.Rating;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.o_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jsonparse.JsonTransform;

import report.BinaryImageInfo;
import report.ReportEncoding;

import versions.VersionEntry;
import versions.VersionPublisher;
import versions.VersionRegistry;

// Shared callback object; b_4 selects which behaviour the callbacks perform.
public final class c implements Function, xa_2.a_2, FeatureManager.Callback, Bundleable.Creator,
        DrmSessionManager.DrmSessionReference, InstanceFactory, JsonTransform.ObjectParser,
        io.bidmachine.media3.common.Bundleable.Creator, Consumer {
    /**
     * The switches test only 4, 7 and 12, and anything else takes the default branch.
     */
    public final int b_4;

    public c(int type) {
        b_4 = type;
    }

    /**
     * The list's current size is scaled, e.g. 3 elements, factor 4, offset 1 gives 13. A null list
     * throws NullPointerException.
     */
    public static int d(List list, int factor, int offset) {
        return list.size() * factor + offset;
    }

    public static String e(String first, String second) {
        return first + second;
    }

    /**
     * A boolean is appended as "true" or "false", e.g. an empty builder, true and ';' gives
     * "true;". The returned string includes earlier builder content.
     */
    public static String f(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void g(String first, String second, String third, String tag) {
        Logger.i(tag, new StringBuilder(first).append(second).append(third).toString());
    }

    /**
     * Appends to the caller's list without checking for duplicates.
     */
    public static void h(String first, String second, ArrayList list) {
        list.add(new Pair(first, second));
    }

    public static void i(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return xa_2.c(first, second, third, fourth, fifth);
    }

    @Override
    public void accept(Object o) {
        o_2.a(o);
    }

    @Override
    public Object apply(Object o) {
        // The cast happens before the switch, so both branches require a tl_2 argument.
        int type = this.b_4;
        tl_2 item = (tl_2) o;
        switch (type) {
            case 4:
                return ge_2.x(item);
            default:
                return com.applovin.impl.sdk.ad.b.R(item);
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        switch (b_4) {
            case 12:
                {
                    // Gathers every component registered under the VersionEntry key into a single
                    // set.
                    Set set = container.getAll(Key.of(VersionEntry.class));
                    // Lazily created shared registry, double-checked under the class lock.
                    VersionRegistry registry = VersionRegistry.instance;
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            // Re-reads inside the lock because another thread may have stored an
                            // instance after the first check, so that only one registry is
                            // created.
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry();
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    // Each call returns a new publisher, but all of them share the same registry.
                    return new VersionPublisher(set, registry);
                }
            default:
                return FirebaseSessionsRegistrar.e(container);
        }
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        return Player.Commands.a(bundle);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // b_4 == 7 goes to FacebookSdk.b; every other value goes to AppEventsManager$start$1.k.
        switch (b_4) {
            case 7:
                FacebookSdk.b(enabled);
                return;
            default:
                AppEventsManager$start$1.k(enabled);
                return;
        }
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        // The reader must be positioned at the start of an object; JsonReader throws
        // IllegalStateException otherwise.
        reader.beginObject();
        long baseAddress = 0L;
        long size = 0L;
        String name = null;
        String uuid = null;
        // Bit 1 records that baseAddress was read and bit 2 that size was read. Both longs default
        // to 0, so the flags are what separate a missing value from a real zero.
        byte setFlags = 0;
        while (reader.hasNext()) {
            String field = reader.nextName();
            switch (field) {
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "size":
                    size = reader.nextLong();
                    setFlags |= 2;
                    continue;
                case "uuid":
                    {
                        // Flag 2 is Base64.NO_WRAP. Malformed input throws
                        // IllegalArgumentException. uuid is optional and stays null when absent.
                        byte[] bytes = Base64.decode(reader.nextString(), 2);
                        uuid = new String(bytes, ReportEncoding.charset);
                        continue;
                    }
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    setFlags |= 1;
                    continue;
                default:
                    // Unknown keys are skipped along with any nested value. A repeated known key
                    // overwrites the earlier value.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Flags equal to 3 means both numbers were seen, e.g.
        // {"name":"a","size":4,"baseAddress":0} succeeds even with baseAddress zero.
        if (setFlags == 3 && name != null) {
            return new BinaryImageInfo(name, uuid, baseAddress, size);
        }
        // Lists the missing fields in the order baseAddress, size, name, each with a leading
        // space. For example, an object holding only "name" yields " baseAddress size". The
        // closing brace has already been consumed before the throw.
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" baseAddress");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" size");
        }
        if (name == null) {
            builder.append(" name");
        }
        throw new IllegalStateException(android.support.v4.media.b.f("Missing required properties:", builder));
    }

    @Override
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        return Rating.a(bundle);
    }
}
