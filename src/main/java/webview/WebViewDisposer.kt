package webview

import android.webkit.WebView

/** Destroys a WebView once it is no longer shown. */
class WebViewDisposer(private val webView: WebView) {
    fun dispose() = webView.destroy()
}
