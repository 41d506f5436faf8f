/*
 * Adapts single-value callbacks into calls that also need a captured object. The constructor fixes
 * target and opcode, and each accept call casts both target and the incoming value to the types
 * the selected handler needs. The roles are not always the same way round. In some branches target
 * is the receiver and arg is the payload; in others target is a Boolean, List or String passed as
 * data, and arg is the listener or callback being notified. Types are checked only when accept
 * runs.
 */
package sdk.callback;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that hands the accepted value, together with {@code target}, to
 * one of several handlers chosen by {@code opcode}; any opcode above 8 uses
 * the last one.
 */
public final class DispatchConsumer implements Consumer {
    public final int opcode;
    public final Object target;

    public DispatchConsumer(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Opcode 9 and above, and negative values, reach notifyWebViewClientCallback. Opcode 6,
        // for example, sets the accepted String as the Creative.Builder's ad id.
        switch (opcode) {
            case 0: handleAdResponse(arg); break;
            case 1: acceptViewModelFlag(arg); break;
            case 2: handleRendererContentView(arg); break;
            case 3: notifyVolumeChangeListener(arg); break;
            case 4: notifyInteractorCallback(arg); break;
            case 5: handlePresenterContentView(arg); break;
            case 6: setCreativeAdId(arg); break;
            case 7: handleInLineParserError(arg); break;
            case 8: setMediaFileApiFramework(arg); break;
            default: notifyWebViewClientCallback(arg); break;
        }
    }

    private void handleAdResponse(Object arg) {
        com.smaato.sdk.nativead.viewmodel.NativeAdViewModel.h((com.smaato.sdk.nativead.viewmodel.NativeAdViewModel) target, (com.smaato.sdk.core.mvvm.model.AdResponse) arg);
    }

    private void acceptViewModelFlag(Object arg) {
        // Here target is the Boolean value and arg is the Consumer, so this consumer is expected
        // to receive another consumer rather than data.
        com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel.c((java.lang.Boolean) target, (com.smaato.sdk.core.util.fi.Consumer) arg);
    }

    private void handleRendererContentView(Object arg) {
        com.smaato.sdk.nativead.view.NativeAdRendererImpl.c((com.smaato.sdk.nativead.view.NativeAdRendererImpl) target, (com.smaato.sdk.richmedia.widget.RichMediaAdContentView) arg);
    }

    private void notifyVolumeChangeListener(Object arg) {
        com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer.d((com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer) target, (com.smaato.sdk.video.vast.vastplayer.VideoPlayer.OnVolumeChangeListener) arg);
    }

    private void notifyInteractorCallback(Object arg) {
        com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.g((com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor) target, (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback) arg);
    }

    private void handlePresenterContentView(Object arg) {
        com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl.d((com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl) target, (com.smaato.sdk.richmedia.widget.RichMediaAdContentView) arg);
    }

    /**
     * Because this calls a method on the builder itself, a null target throws NullPointerException
     * here. A null arg still passes the String cast and reaches setAdId.
     */
    private void setCreativeAdId(Object arg) {
        ((com.smaato.sdk.video.vast.model.Creative.Builder) target).setAdId((java.lang.String) arg);
    }

    private void handleInLineParserError(Object arg) {
        com.smaato.sdk.video.vast.parser.InLineParser.g((java.util.List) target, (java.lang.Exception) arg);
    }

    private void setMediaFileApiFramework(Object arg) {
        ((com.smaato.sdk.video.vast.model.MediaFile.Builder) target).setApiFramework((java.lang.String) arg);
    }

    private void notifyWebViewClientCallback(Object arg) {
        com.smaato.sdk.core.webview.BaseWebViewClient.e((java.lang.String) target, (com.smaato.sdk.core.webview.BaseWebViewClient.WebViewClientCallback) arg);
    }
}
