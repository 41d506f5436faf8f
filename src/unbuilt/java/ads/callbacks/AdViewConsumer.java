/*
 * Another selector-driven Consumer. The receiver and selector are fixed at construction, and
 * accept casts them per branch. Most branches forward to a static method or call a method on the
 * receiver. Two branches run several steps in order: one releases a renderer, and one runs an
 * action and then reschedules. The other branches add to a list or set a builder field.
 */
package ads.callbacks;

import android.os.Handler;
import android.widget.TextView;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel$a;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.List;

// Dispatches to one of several callbacks, chosen by selector.
public final class AdViewConsumer implements Consumer {
    public final int selector;
    public final Object receiver;

    public AdViewConsumer(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }
    @Override
    public final void accept(Object p) {
        // Any selector other than 0 through 10 runs the default branch. A mismatched receiver or
        // argument type throws ClassCastException.
        switch (selector) {
            // Clears nativeAdRendererRef on the receiver's enclosing view model before calling
            // onDestroyView on the renderer passed in.
            case 0: {
                NativeAdRenderer renderer = (NativeAdRenderer)p;
                ((NativeAdViewModel$a)receiver)
                    .this$0.nativeAdRendererRef.clear();
                renderer.onDestroyView();
                break;
            }
            case 1:
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.a(
                    (ProcessLifecycleOwner)receiver, (Handler)p);
                return;
            case 2:
                com.smaato.sdk.core.openmeasurement.DiOMLayer.a(
                    (DiRegistry)receiver, (ViewabilityPlugin)p);
                return;
            case 3:
                com.smaato.sdk.interstitial.view.InterstitialAdActivity.g(
                    (Boolean)receiver, (TextView)p);
                return;
            case 4:
                ((EventListener)receiver).onAdTTLExpired((InterstitialAd)p);
                return;
            case 5:
                com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications.e(
                    (RewardedAdEventListenerNotifications)receiver,
                    (com.smaato.sdk.rewarded.EventListener)p);
                return;
            // Runs the passed action first and only then calls schedule on the receiver's
            // enclosing object. If run throws, schedule is not reached.
            case 6: {
                Runnable runnable = (Runnable)p;
                RepeatableActionScheduler$a self = (RepeatableActionScheduler$a)receiver;
                runnable.run();
                self.this$0.schedule();
                return;
            }
            case 7:
                com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl.i(
                    (MraidPresenterImpl)receiver, (RichMediaAdContentView)p);
                return;
            // The receiver list collects each ParseError passed in, in arrival order.
            case 8: {
                ((List)receiver).add((ParseError)p);
                break;
            }
            case 9: {
                ((Extension.Builder)receiver).setType((String)p);
                break;
            }
            default:
                com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl.b(
                    (VastElementPresenterImpl)receiver, (VastElementView)p);
                return;
        }
    }
}
