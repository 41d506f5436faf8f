/*
 * Hosts a prebuilt WebView in Compose, draws an optional overlay after it and ties the view's
 * cleanup to the composition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdOverlay

@Composable
internal fun AdWebView(
    webView: WebView,
    modifier: Modifier,
    content: AdOverlay?,
) {
    AndroidView(
        factory = AdWebViewFactory(webView),
        modifier = modifier,
    )
    content?.render { }
    // Keyed on webView, so passing a new instance disposes the previous result and creates
    // another; leaving the composition disposes it as well.
    DisposableEffect(webView) {
        WebViewDisposeResult(webView)
    }
}
