/*
 * Ties the playable WebView's lifetime to a Compose DisposableEffect and destroys the WebView when
 * the effect is disposed.
 */
package app.lanvitec.playable

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

/**
 * Destroys the playable [webView] when the [DisposableEffect] is disposed.
 */
internal class WebViewDisposable(
    private val webView: WebView
) : DisposableEffectResult {

    override fun dispose() {
        webView.destroy()
    }
}
