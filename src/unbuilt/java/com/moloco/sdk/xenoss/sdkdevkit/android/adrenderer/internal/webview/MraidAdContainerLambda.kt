/*
 * Picks what to draw for the current ad display state. A Vast state renders the VAST ad content
 * filling the available space. A Mraid state hosts a native view built by MraidAdViewFactory from
 * the captured web view, controller, visibility flow, renderer params and callback. Loading, Idle,
 * null and any other state draw nothing, so the area stays blank until a renderable state arrives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDisplay
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdContent
import kotlinx.coroutines.flow.MutableStateFlow

internal class MraidAdContainerLambda(
    private val scope: AdWebViewComposeFactory,
    private val webView: WebView,
    private val changedFlags: Int,
    private val isVisible: MutableStateFlow<Boolean>,
    private val mraidHandler: MraidController,
    private val adRenderer: AdRendererParams,
    private val onCallback: MraidCallback,
) {
    @Composable
    operator fun invoke(state: AdDisplay.State?) {
        when (state) {
            is AdDisplay.State.Loading -> Unit
            is AdDisplay.State.Idle -> Unit
            is AdDisplay.State.Vast -> {
                VastAdContent(
                    state.ad,
                    null,
                    null,
                    Modifier.fillMaxSize(),
                )
            }
            is AdDisplay.State.Mraid -> {
                // AndroidView runs the factory only when this node first enters composition, so
                // later changes to the captured values do not rebuild the view.
                AndroidView(factory = MraidAdViewFactory(scope, webView, changedFlags, isVisible, mraidHandler, adRenderer, onCallback))
            }
            null -> Unit
            else -> Unit
        }
    }
}
