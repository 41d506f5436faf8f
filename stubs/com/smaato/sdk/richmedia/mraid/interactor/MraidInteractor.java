// Stand-in for an internal of the Smaato ads SDK; plain, it does nothing.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {

    public void handleVisibilityParamsCheck() {
    }

    public interface Callback {
        void processVisibilityParamsCheck();
    }
}
