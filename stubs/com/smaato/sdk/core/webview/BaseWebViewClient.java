// Stand-in for the Smaato ads SDK's web view client, with its callback; it logs the call.
package com.smaato.sdk.core.webview;

import android.util.Log;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
    }

    public static void notifyCallback(String url, WebViewClientCallback callback) {
        Log.i("Smaato", "BaseWebViewClient.notifyCallback " + url);
    }
}
