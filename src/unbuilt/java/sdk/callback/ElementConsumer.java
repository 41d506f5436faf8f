/*
 * Wraps a captured target and an opcode into a Consumer. Its accept casts target and the accepted
 * value to the types the chosen branch needs, then either calls a static handler with both or
 * invokes a method on target with the value. Several branches feed builders or a list, so one
 * instance can be passed where a setter callback is expected. Type mismatches show up only as
 * ClassCastException inside accept.
 */
package sdk.callback;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Consumer that hands the accepted value, together with {@code target}, to
 * one of several handlers chosen by {@code opcode}; any opcode above 6 uses
 * the last one.
 */
public final class ElementConsumer implements Consumer {
    public final int opcode;
    public final Object target;

    public ElementConsumer(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Values above 6 and below 0 all route to reportElementError.
        switch (opcode) {
            case 0: handleNativeAdError(arg); break;
            case 1: handleViewModelString(arg); break;
            case 2: notifyCallbackWithFlag(arg); break;
            case 3: addEventListener(arg); break;
            case 4: addToList(arg); break;
            case 5: setCreativeApiFramework(arg); break;
            case 6: setMediaFileSize(arg); break;
            default: reportElementError(arg); break;
        }
    }

    private void handleNativeAdError(Object arg) {
        com.smaato.sdk.nativead.viewmodel.NativeAdViewModel.g((com.smaato.sdk.nativead.viewmodel.NativeAdViewModel) target, (java.lang.Throwable) arg);
    }

    private void handleViewModelString(Object arg) {
        com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel.b((com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel) target, (java.lang.String) arg);
    }

    private void notifyCallbackWithFlag(Object arg) {
        // Here target is the Boolean and arg is the callback to notify, the reverse of the
        // branches where target is the receiver.
        com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.k((java.lang.Boolean) target, (com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback) arg);
    }

    private void addEventListener(Object arg) {
        ((com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor) target).handleAddEventListener((java.lang.String) arg);
    }

    /**
     * The value is added with no cast, so its type is never checked here.
     */
    private void addToList(Object arg) {
        ((java.util.List) target).add(arg);
    }

    private void setCreativeApiFramework(Object arg) {
        ((com.smaato.sdk.video.vast.model.Creative.Builder) target).setApiFramework((java.lang.String) arg);
    }

    private void setMediaFileSize(Object arg) {
        ((com.smaato.sdk.video.vast.model.MediaFile.Builder) target).setFileSize((java.lang.Integer) arg);
    }

    private void reportElementError(Object arg) {
        ((com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl) target).onError((com.smaato.sdk.video.vast.widget.element.VastElementException) arg);
    }
}
