// Stand-in for the Smaato ads SDK's dialog of a closable view; it logs the close.
package com.smaato.sdk.richmedia.widget;

import android.util.Log;

public class ClosableViewDialog {
    public static void close(RichMediaAdContentView.CloseCallback callback, ClosableView view) {
        Log.i("Smaato", "ClosableViewDialog.close");
    }
}
