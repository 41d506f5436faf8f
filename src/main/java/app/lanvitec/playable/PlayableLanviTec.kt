/*
 * Builds a playable campaign's screen from a view model. One WebView per campaign runs the
 * creative with JavaScript on and the bridge registered. Screen events flow from the view model
 * into a collector that drives a screen handler. The close button does not close anything
 * directly: it calls viewModel.close, which emits Close into screenEvents, and the collector
 * passes it to the handler. When the WebView leaves composition, it is handed to
 * WebViewDisposable.
 */
package app.lanvitec.playable

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.screen.PlayableScreenHandler

/** A playable campaign's screen: its creative in a WebView that talks to the app through [BRIDGE], and a close button. */
internal object PlayableLanviTec {

    /** The name under which the creative's JavaScript reaches [PlayableJsBridge]. */
    const val BRIDGE = "LanviTec"

    /**
     * The suppression covers the javaScriptEnabled assignment below, which the creative's bridge
     * calls need.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun Content(
        handler: PlayableScreenHandler?,
        viewModel: PlayableViewModel,
        campaign: LanviTecCampaign<*>,
        modifier: Modifier?
    ) {
        val context = LocalContext.current
        // Keyed on campaign, so recompositions reuse the same WebView and page, and only a
        // different campaign builds and loads a new one.
        val webView = remember(campaign) {
            WebView(context).apply {
                settings.javaScriptEnabled = true
                addJavascriptInterface(PlayableJsBridge(viewModel), BRIDGE)
                loadUrl(viewModel.creativeUrl)
            }
        }
        // Keyed on the WebView, so its disposal runs when the screen leaves composition or when a
        // new campaign replaces the view.
        DisposableEffect(webView) { WebViewDisposable(webView) }
        LaunchedEffect(viewModel) {
            // With no handler given, a PlayableScreenHandler is made from the composition's
            // context, which must then be an Activity or the cast throws.
            viewModel.screenEvents.collect(ScreenEventCollector(handler ?: PlayableScreenHandler(context as Activity)))
        }
        Box((modifier ?: Modifier).fillMaxSize()) {
            // The factory returns the remembered view, so AndroidView shows that one instance
            // rather than creating its own.
            AndroidView({ webView }, Modifier.fillMaxSize())
            IconButton(onClick = viewModel::close, modifier = Modifier.align(Alignment.TopEnd)) {
                CloseIcon()
            }
        }
    }
}
