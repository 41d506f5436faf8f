/*
 * Holds five untyped references and a kind code so that a call taking five arguments can be passed
 * around as a Runnable and made later, on whatever thread runs it. The fields are only read in
 * run, which casts each one to the parameter type of the chosen static method.
 */
package app.dispatch2;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import com.inmobi.media.N1;
import com.inmobi.media.S1;
import com.inmobi.media.T1;
import com.ironsource.adapters.custom.levelplayinmobi.LevelPlayInMobiCustomRewardedVideo;
import com.ironsource.adapters.custom.levelplayinmobi.listeners.InMobiRewardedListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;

// Runs one of two five-argument callbacks, selected by kind.
public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object handler;
    public final Object listener;
    public final Object view;

    public DelayedCallRunnable(Object target, Object payload, Object handler, Object listener, Object view, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.handler = handler;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first call, and every other value, negatives included, takes the
        // default. The field names fit only the default: for kind 0, handler carries a Long and
        // view a listener. A wrong runtime type throws ClassCastException in run, not at
        // construction.
        switch (kind) {
            case 0:
                LevelPlayInMobiCustomRewardedVideo.a((LevelPlayInMobiCustomRewardedVideo) target, (Activity) payload, (Long) handler, (InMobiRewardedListener) listener, (RewardedVideoAdListener) view);
            break;
            default:
                S1.a((S1) target, (N1) payload, (Handler) handler, (T1) listener, (WebView) view);
        }
    }
}
