/*
 * Packs a kind code, a target and one argument into a Runnable so that one of twelve static calls
 * can be deferred and made later. run casts both stored references to the parameter types the
 * selected call expects; nothing is checked when the object is built, so a mismatch only throws
 * ClassCastException when run executes.
 */
package app.dispatch2;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.he_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.q1_2;
import com.applovin.impl.tr_2;
import com.applovin.impl.wq;
import com.google.android.gms.ads.LoadAdError;
import com.inmobi.media.A4;
import com.inmobi.media.N1;
import com.inmobi.media.Y1;
import com.inmobi.media.k7_2;
import com.ironsource.adapters.custom.levelplayinmobi.LevelPlayInMobiCustomAdapter;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.vungle.ads.internal.network.e;

import io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.util.List;

// Runs one of several two-argument callbacks, selected by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 to 10 each map to one call. Any other kind, including negatives, goes to the
        // default branch rather than doing nothing.
        switch (kind) {
            case 0:
                LevelPlayInMobiCustomAdapter.a((Context) target, (String) argument);
                break;
            case 1:
                MaxAdViewImpl.j((MaxAdViewImpl) target, (he_2) argument);
                break;
            case 2:
                q1_2.a_2.e((q1_2.a_2) target, (Exception) argument);
                break;
            case 3:
                tr_2.f((WebView) target, (String) argument);
                break;
            case 4:
                wq.a_2.h((wq.a_2) target, (String) argument);
                break;
            case 5:
                // The cast is to a raw List, so the element type is never checked here.
                LinkHandler.a((LinkHandler) target, (List) argument);
                break;
            case 6:
                e.a((e) target, (String) argument);
                break;
            case 7:
                c.b.a((c.b) target, (LoadAdError) argument);
                break;
            case 8:
                // Kinds 8 and 9 both pass DecoderCounters, to the audio and the video dispatcher.
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                break;
            case 9:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                break;
            case 10:
                // Here target is cast to N1 even though the static method belongs to Y1.
                Y1.a((N1) target, (A4) argument);
                break;
            default:
                // The roles flip in the default: target goes in uncast as the first argument, and
                // argument is the one cast, to k7_2.
                k7_2.a(target, (k7_2) argument);
        }
    }
}
