// Stand-in for an internal of the Moloco ads SDK (the result that disposes an ad's web view);
// plain, it only keeps the view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView

class WebViewDisposeResult(val webView: WebView)
