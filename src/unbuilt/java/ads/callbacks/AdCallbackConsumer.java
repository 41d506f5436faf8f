/*
 * Adapts many single-argument callbacks to one Consumer type. The constructor fixes a receiver and
 * a selector. Each accept call casts the receiver and the argument to the types its branch
 * expects. Most branches pass both to a static method of the class named in the call. Selector 8
 * and the default branch instead call a builder setter on the receiver. Both fields are final, so
 * an instance always takes the same branch.
 */
package ads.callbacks;

import android.widget.TextView;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;
import java.util.List;

// Dispatches to one of several callbacks, chosen by selector.
public final class AdCallbackConsumer implements Consumer {
    public final int selector;
    public final Object receiver;

    public AdCallbackConsumer(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }
    @Override
    public final void accept(Object p) {
        // Any selector other than 0 through 9, including a negative one, falls to the default
        // branch. A receiver or argument of the wrong type throws ClassCastException at the cast,
        // before any call is made.
        switch (selector) {
            case 0:
                com.smaato.sdk.nativead.viewmodel.NativeAdViewModel.h(
                    (NativeAdViewModel)receiver, (AdResponse)p);
                return;
            // Here the receiver is a boxed Boolean rather than a view model. In case 2 it is a
            // Long.
            case 1:
                com.smaato.sdk.banner.viewmodel.BannerViewModel.o(
                    (Boolean)receiver, (Consumer)p);
                return;
            case 2:
                com.smaato.sdk.interstitial.view.InterstitialAdActivity.f(
                    (Long)receiver, (TextView)p);
                return;
            case 3:
                com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications.b(
                    (RewardedAdEventListenerNotifications)receiver,
                    (com.smaato.sdk.rewarded.EventListener)p);
                return;
            case 4:
                com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties.b(
                    (MraidException)receiver, (ErrorListener)p);
                return;
            case 5:
                com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.D(
                    (String)receiver, (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback)p);
                return;
            case 6:
                com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl.c(
                    (MraidPresenterImpl)receiver, (Boolean)p);
                return;
            case 7:
                com.smaato.sdk.video.vast.parser.AdParser.d(
                    (ArrayList)receiver, (Exception)p);
                return;
            // Sets the companion builder's id to the argument. Here break and return end accept
            // the same way.
            case 8: {
                ((Companion.Builder)receiver).setId((String)p);
                break;
            }
            case 9:
                com.smaato.sdk.video.vast.parser.InLineParser.i(
                    (List)receiver, (Exception)p);
                return;
            // For example, a selector of 10 with the argument "x" calls setUri("x") on the static
            // resource builder.
            default: {
                ((StaticResource.Builder)receiver).setUri((String)p);
                break;
            }
        }
    }
}
