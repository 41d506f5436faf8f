// Stand-in for the Smaato ads SDK's rich media content view, with its close callback; plain.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public interface CloseCallback {
    }
}
