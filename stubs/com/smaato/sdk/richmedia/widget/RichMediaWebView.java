// Stand-in for the Smaato ads SDK's rich media web view, with its callback and touch handling;
// it logs the call and handles no touch.
package com.smaato.sdk.richmedia.widget;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RichMediaWebView {
    public interface Callback {
        void onUrlClicked(String url);

        void onAdViolation(String type, String message);
    }

    public static boolean handleTouch(GestureDetector detector, View view, MotionEvent event) {
        Log.i("Smaato", "RichMediaWebView.handleTouch");
        return false;
    }
}
