// Stand-in for the Smaato ads SDK's closable view, with its close-click listener; plain.
package com.smaato.sdk.richmedia.widget;

public class ClosableView {
    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
