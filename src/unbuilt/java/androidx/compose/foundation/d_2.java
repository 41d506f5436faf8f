/*
 * Reads a JSON object into a gn.d_2 record and demands that the arch, libraryName and buildId keys
 * all be present. The class also maps an ad object, restores a HeartRating from a bundle and logs
 * failed settings fetches. Its static helpers build hash steps, map entries, parse errors and
 * strings for their callers.
 */
package androidx.compose.foundation;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;

import com.applovin.impl.o4_2;
import com.applovin.impl.y4_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.mbridge.msdk.foundation.tools.o0;
import com.smaato.sdk.video.vast.parser.ParseError;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.HeartRating;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class d_2 implements Function, hn.a_2.a_3, Bundleable.Creator, OnFailureListener {

    @Override // hn.a_2.a_3
    public Object a(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String arch = null;
        String buildId = null;
        String libraryName = null;
        // Keys may come in any order. If a key repeats, its later value overwrites the earlier
        // one.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass on a null name throws NullPointerException before the switch runs.
            nextName.getClass();
            switch(nextName) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    } else {
                        continue;
                    }
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    } else {
                        continue;
                    }
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    } else {
                        continue;
                    }
                default:
                    // Unknown keys have their values skipped, so the reader stays in step with the
                    // next name.
                    jsonReader.skipValue();
            }
        }
        // The object must be closed before validation so that the reader is left just past it even
        // when the method goes on to throw.
        jsonReader.endObject();
        // The message lists every missing key, each with a leading space, in the order arch,
        // libraryName, buildId. If only buildId is absent, the list is " buildId".
        if (arch == null || libraryName == null || buildId == null) {
            StringBuilder sb = new StringBuilder();
            if (arch == null) {
                sb.append(" arch");
            }
            if (libraryName == null) {
                sb.append(" libraryName");
            }
            if (buildId == null) {
                sb.append(" buildId");
            }
            throw new IllegalStateException(androidx.compose.animation.core.a_2.d("Missing required properties:", sb));
        }
        // The constructor takes the values in the order arch, libraryName, buildId, which differs
        // from the key order checked above.
        return new gn.d_2(arch, libraryName, buildId);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.O((y4_2) obj);
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle){
        return HeartRating.b(bundle);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // The failure is only logged at error level with its stack trace. Nothing is rethrown or
        // retried.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so b(10, 31, true) = (1231 + 10) *
     * 31 = 38471, wrapping silently on overflow.
     */
    public static int b(int hash, int i, boolean value) {
        return (Boolean.hashCode(value) + hash) * i;
    }

    public static o4_2 c(String key, long duration, TimeUnit timeUnit) {
        // The duration is turned into milliseconds before it is boxed, so c(k, 2,
        // TimeUnit.SECONDS) stores 2000. TimeUnit saturates at Long.MAX_VALUE rather than
        // overflowing.
        return o4_2.a(key, Long.valueOf(timeUnit.toMillis(duration)));
    }

    public static HashMap d(String key, String value) {
        // A new mutable map holding one entry is created on every call.
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    public static void e(String message, Exception cause, String name, List list) {
        // The new Exception carries cause as its cause, so the original stack trace stays attached
        // to the recorded ParseError.
        list.add(ParseError.buildFrom(name, new Exception(message, cause)));
    }

    public static void f(String prefix, String suffix, String tag) {
        o0.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void g(StringBuilder sb, String first, String second, String third, String fourth) {
        // Appends the strings in argument order. A null string is appended as the text "null".
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
