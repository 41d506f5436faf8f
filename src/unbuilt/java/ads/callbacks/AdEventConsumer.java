/*
 * Adapts one Consumer type to several callbacks, with a selector and receiver fixed at
 * construction. Each accept call casts both values to the types its branch expects. It then either
 * passes them to a named static method, calls a listener method on the receiver, or calls a
 * builder setter.
 */
package ads.callbacks;

import android.os.Handler;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import java.util.ArrayList;

// Dispatches to one of several callbacks, chosen by selector.
public final class AdEventConsumer implements Consumer {
    public final int selector;
    public final Object receiver;

    public AdEventConsumer(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }
    @Override
    public final void accept(Object p) {
        // Selectors outside 0 through 6 reach the default branch, which requires an ArrayList
        // receiver and an Exception argument. Wrong types throw ClassCastException.
        switch (selector) {
            case 0:
                com.smaato.sdk.nativead.viewmodel.NativeAdViewModel.g(
                    (NativeAdViewModel)receiver, (Throwable)p);
                return;
            case 1:
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.b(
                    (ProcessLifecycleOwner)receiver, (Handler)p);
                return;
            // Selectors 2 and 4 call a listener method on the receiver directly instead of a
            // static helper.
            case 2:
                ((EventListener)receiver).onAdImpression((InterstitialAd)p);
                return;
            case 3:
                com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer.d(
                    (SystemMediaPlayer)receiver,
                    (com.smaato.sdk.video.vast.vastplayer.VideoPlayer.OnVolumeChangeListener)p);
                return;
            case 4:
                ((com.smaato.sdk.rewarded.EventListener)receiver).onAdReward(
                    (RewardedInterstitialAd)p);
                return;
            // Selectors 5 and 6 set a string field on a builder receiver.
            case 5: {
                ((Companion.Builder)receiver).setApiFramework((String)p);
                break;
            }
            case 6: {
                ((MediaFile.Builder)receiver).setMediaType((String)p);
                break;
            }
            default:
                com.smaato.sdk.video.vast.parser.StaticResourceParser.a(
                    (ArrayList)receiver, (Exception)p);
                return;
        }
    }
}
