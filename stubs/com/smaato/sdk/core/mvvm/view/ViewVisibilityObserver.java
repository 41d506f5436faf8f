// Stand-in for the Smaato ads SDK's view visibility observer; plain.
package com.smaato.sdk.core.mvvm.view;

public interface ViewVisibilityObserver {
    void finishObserving();
}
