/*
 * Supplies values on demand for five kinds, recomputing the result on every invoke. Kinds 0 and 1
 * forward to static calls. Kind 2 formats the display size of a collector's context, kind 3 builds
 * a combined config stream from a stored string, and any other kind wraps its target in a new
 * ValueHolder.
 */
package androidx.room;

import android.graphics.Point;

import androidx.room.minified.InvalidationTracker;

import functions.SupplierThunk;

import config.ConfigHandler;
import config.ConfigRepository;
import config.ConfigStream;

import app.device.telemetry.DeviceInfoCollector;

import display.DisplayUtils;

import com.applovin.mediation.adapters.DigitalTurbineMediationAdapterS;

import holder.ValueHolder;
import holder.ValueSource;

import streams.CombinedStream;
import streams.DataStream;
import streams.Streams;

/** Supplier that forwards to one of several calls, picked by {@link #a}. */
public final class g implements SupplierThunk {
    public final int a;
    public final Object b;

    public g(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // functions.SupplierThunk
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return InvalidationTracker.a((InvalidationTracker) this.b);
            case 1:
                return DigitalTurbineMediationAdapterS.callSuperOnDestroy((DigitalTurbineMediationAdapterS) this.b);
            case 2:
                // Display size formatted as "<width>x<height>".
                Point size = DisplayUtils.getDisplaySize(((DeviceInfoCollector) this.b).getContext());
                // When no size is available the method returns "unknown" and does not throw. For
                // example, a 1080 by 2400 display yields "1080x2400".
                if (size != null) {
                    String str = size.x + "x" + size.y;
                    if (str != null) {
                        return str;
                    }
                }
                return "unknown";
            case 3:
                ConfigRepository repository = (ConfigRepository) this.b;
                // The stored "config" string defaults to an empty one when absent, and it is
                // parsed with the repository's parser into a fresh stream on each call.
                DataStream stream = Streams.create(repository.preferences.getString("config", "").get(), repository.parser);
                ConfigStream configStream = new ConfigStream(stream);
                // The config stream is paired with a new ConfigHandler of kind 3 that has no
                // second argument.
                return new CombinedStream(configStream, new ConfigHandler(3, null));
            default:
                // Every kind above 3 wraps b, so each call returns a new holder around the same
                // source.
                return new ValueHolder((ValueSource) this.b);
        }
    }
}
