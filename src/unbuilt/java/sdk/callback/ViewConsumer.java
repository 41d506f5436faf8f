/*
 * Binds a captured target to a Consumer. accept selects a branch by the opcode fixed at
 * construction, casts target and the accepted value, and either calls a static handler with both
 * or calls a method on target. In several branches target is data (a String, HashMap or Surface),
 * while arg is the view or callback it is applied to.
 */
package sdk.callback;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that hands the accepted value, together with {@code target}, to
 * one of several handlers chosen by {@code opcode}; any opcode above 4 uses
 * the last one.
 */
public final class ViewConsumer implements Consumer {
    public final int opcode;
    public final Object target;

    public ViewConsumer(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (opcode) {
            case 0: destroyNativeAdView(arg); break;
            case 1: handleCsmAdLoaderEntry(arg); break;
            case 2: applyBrowserText(arg); break;
            case 3: openUrl(arg); break;
            case 4: setCategoryAuthority(arg); break;
            default: handleSurface(arg); break;
        }
    }

    /**
     * The renderer reference held by the enclosing view model (this$0) is cleared before
     * onDestroyView runs on the renderer passed in. So the view model has already dropped that
     * reference by the time the view is destroyed.
     */
    private void destroyNativeAdView(Object arg) {
        com.smaato.sdk.nativead.NativeAdRenderer nativeAdRenderer = (com.smaato.sdk.nativead.NativeAdRenderer) arg;
        ((com.smaato.sdk.nativead.viewmodel.NativeAdViewModel$a) target).this$0.nativeAdRendererRef.clear();
        nativeAdRenderer.onDestroyView();
    }

    private void handleCsmAdLoaderEntry(Object arg) {
        com.smaato.sdk.banner.model.csm.BannerCsmAdLoader.a((java.lang.String) arg, (java.util.HashMap) target);
    }

    private void applyBrowserText(Object arg) {
        com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity.j((java.lang.String) target, (android.widget.TextView) arg);
    }

    private void openUrl(Object arg) {
        ((com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor) target).handleUrlOpen((java.lang.String) arg);
    }

    private void setCategoryAuthority(Object arg) {
        ((com.smaato.sdk.video.vast.model.Category.Builder) target).setAuthority((java.lang.String) arg);
    }

    private void handleSurface(Object arg) {
        com.smaato.sdk.video.vast.vastplayer.VideoPlayerView.i((android.view.Surface) target, (com.smaato.sdk.video.vast.vastplayer.b_2) arg);
    }
}
