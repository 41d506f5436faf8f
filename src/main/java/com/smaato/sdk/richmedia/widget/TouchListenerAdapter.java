/*
 * One touch-listener class serves two owners: action picks which static handler receives the
 * event, and target is cast to the type that handler expects.
 */
package com.smaato.sdk.richmedia.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public TouchListenerAdapter(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0:
                return RichMediaWebView.handleTouch((GestureDetector) this.target, view, motionEvent);
            // Every action other than 0 expects target to be an AndroidWebViewContainer; if the
            // action and target do not match, the first touch throws ClassCastException.
            default:
                return AndroidWebViewContainer.handleTouch((AndroidWebViewContainer) this.target, view, motionEvent);
        }
    }
}
