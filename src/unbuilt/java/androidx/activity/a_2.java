/*
 * Holds Compose and string helpers plus a callback that implements several single-method
 * interfaces, each forwarding its argument to one fixed call. Only execute depends on the id
 * stored at construction; the other interface methods ignore it. Helpers that take a StringBuilder
 * return the builder's full text after appending, including anything already in it.
 */
package androidx.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.firebase.datatransport.TransportRegistrar;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;

import errors.ErrorValue;

import functions.ContentFunction;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.rendering.internal.o_2;

import java.util.Map;

import registry.DependencyContainer;
import registry.ObjectFactory;

// Shared callback whose behaviour is selected by the id given at construction.
public final class a_2 implements FeatureManager.Callback, Predicate, Executable, io.bidmachine.rendering.utils.Executable, ObjectFactory {
    /**
     * Only execute reads this: 7 treats the argument as an AdProcessCallback, and any other value
     * treats it as an o_2.
     */
    public final int a;

    public a_2(int id) {
        this.a = id;
    }

    /**
     * lineToRelative measures from the point just moved to, so a(1, 2, 3, 4) draws a line from (1,
     * 2) to (4, 6).
     */
    public static PathBuilder a(float x, float y, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    public static String b(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    /**
     * Appends the number and then the single char, so d(sb, 5, '%') on an empty builder returns
     * "5%".
     */
    public static String d(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The ErrorValue is created only after composeRuntimeError returns; if that call throws,
     * nothing is returned.
     */
    public static ErrorValue e(String message) {
        ComposerKt.composeRuntimeError(message);
        return new ErrorValue();
    }

    /**
     * The content runs with the changed flags before the replaceable group opens, so the group
     * holds only what the caller emits next, and the caller must close it.
     */
    public static void f(int changed, ContentFunction content, SkippableUpdater skippableUpdater, Composer composer, int key) {
        content.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    @Override
    public Object c(DependencyContainer container) {
        return TransportRegistrar.c(container);
    }

    @Override
    public void execute(Object obj) {
        // Both branches cast without checking, so a target of the wrong type for this id throws
        // ClassCastException.
        switch (this.a) {
            case 7:
                ((AdProcessCallback) obj).processClicked();
                return;
            default:
                ((o_2) obj).m();
                return;
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        FacebookSdk.f(enabled);
    }

    @Override
    public boolean test(Object obj) {
        return ExpirationBasedDnsResourceCache.b((Map) obj);
    }
}
