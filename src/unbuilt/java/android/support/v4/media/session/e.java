/*
 * Groups static string and Compose helpers with one callback object that implements several
 * single-method interfaces. Each interface method does one fixed forwarding step, and only
 * onCompleted depends on the id stored at construction. The string helpers append to a builder and
 * return its whole text, so the result also holds anything the caller put in the builder before.
 */
package android.support.v4.media.session;

import android.net.UrlQuerySanitizer;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;

import io.bidmachine.rendering.internal.o_2;
import io.bidmachine.rendering.utils.Executable;

// Shared callback whose behaviour is selected by the id given at construction.
public final class e implements FeatureManager.Callback, Bundleable.Creator, Function, Executable {
    /**
     * Id chosen by the creator. Only onCompleted reads it: 3 picks one target, and every other
     * value picks the other.
     */
    public final int a;

    public e(int id) {
        this.a = id;
    }

    public static PathBuilder a(float x, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        return pathBuilder;
    }

    public static Object b(Composer composer, int key) {
        composer.startReplaceableGroup(key);
        // Opens a replaceable group with the key before reading the local density, so the caller
        // must close that group afterwards.
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static String c(int capacity, int value, String prefix) {
        // The capacity only presizes the builder. The prefix comes before the number, so c(16, 42,
        // "n=") returns "n=42".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String d(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null message is appended as the text null, so the call still returns a string.
     */
    public static String e(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    @Override
    public Object apply(Object obj) {
        return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) obj);
    }

    @Override
    public void execute(Object obj) {
        ((o_2) obj).pause();
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        return AudioAttributes.a(bundle);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Id 3 sends the flag to FacebookSdk.g. Any other id goes to the default branch, including
        // ids that were chosen for the other interfaces.
        switch (this.a) {
            case 3:
                FacebookSdk.g(enabled);
                return;
            default:
                AppEventsManager$start$1.j(enabled);
                return;
        }
    }
}
