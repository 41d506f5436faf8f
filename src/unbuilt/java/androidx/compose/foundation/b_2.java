/*
 * One object that plays many callback roles for media, Firebase and ad code. The int passed to the
 * constructor chooses the branch in the methods that switch on it, and all other methods ignore
 * it. Each interface method hands its argument to a single static call and returns that call's
 * result unchanged. The static helpers at the end build strings or lists for their callers and
 * keep no state between calls.
 */
package androidx.compose.foundation;

import android.os.Bundle;
import android.util.Pair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mbridge.msdk.foundation.tools.o0;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

import io.bidmachine.AdRequest;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import xm.u_2;

public final class b_2 implements Bundleable.Creator, TrackSelector.InvalidationListener, LazyValue, io.bidmachine.media3.common.Bundleable.Creator, Consumer, xm.d_2, CheckedFunction {

    /**
     * Set once by the constructor and never changed; only c and fromBundle_2 read it, so one
     * instance always takes the same branch.
     */
    public final int a;

    public b_2(int i){
        this.a = i;
    }

    /**
     * Writes viewConfiguration into the first composer through the companion's setter. It then
     * wraps the second composer, not the first, in a SkippableUpdater, so callers may pass two
     * different composers.
     */
    public static SkippableUpdater a(ComposeUiNode.Companion companion, Composer composer, ViewConfiguration viewConfiguration, Composer updaterComposer) {
        Updater.set_impl_2(composer, viewConfiguration, companion.getSetViewConfiguration());
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply(Object obj) {
        return CheckedFunctionUtils.c(obj);
    }

    @Override // xm.d_2
    public Object c(u_2 container) {
        // A value of 9 takes the sessions branch, which uses the container. Any other value
        // ignores the container and returns the executor held in ExecutorsRegistrar.b.
        switch(a){
            case 9:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle){
        return DeviceInfo.a(bundle);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle_2(Bundle bundle){
        // A value of 2 restores an ExoPlaybackException from the bundle, and every other value
        // restores a position info.
        switch(a){
            case 2:
                return ExoPlaybackException.a(bundle);
            default:
                return Player.PositionInfo.a(bundle);
        }
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        return AdRequest.e();
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    /**
     * The file is appended through its toString, which is its path, so b(new File("a/b"), "p:")
     * gives "p:a/b".
     */
    public static String b(File file, String prefix) {
        return new StringBuilder(prefix).append(file).toString();
    }

    /**
     * The concatenated prefix and suffix become the message, and tag is passed as the first
     * argument.
     */
    public static void d(String prefix, String suffix, String tag) {
        o0.b(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * The list is raw, so nothing checks its element type when a Pair of first and second is
     * appended.
     */
    public static void e(String first, String second, ArrayList list) {
        list.add(new Pair(first, second));
    }
}
