/*
 * Bundles everything MraidAdContainerScreen needs into one object whose composable invoke forwards
 * it unchanged. This lets the screen be passed where a composable with no parameters is expected.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.ui.UiEvent
import lv.w_2

/**
 * The content lambda receives a BoxScope plus three flags, an action, a UI event handler and two
 * w_2 values; here it is only passed through, never called.
 */
internal class AdWebViewRendererContentLambda(
    private val activity: Activity,
    private val adContent: AdContent,
    private val webView: WebView,
    private val changedFlags: Int,
    private val mraidController: MraidController,
    private val onDismiss: MraidCallback,
    private val scope: AdWebViewComposeFactory,
    private val renderer: AdRendererParams,
    private val content: @Composable BoxScope.(Boolean, Boolean, () -> Unit, (UiEvent) -> Unit, Boolean, w_2, w_2) -> Unit,
    private val contentLambda: ComposableLambda,
) {
    @Composable
    operator fun invoke() {
        // The arguments go through in constructor order and were captured once, so every
        // recomposition sees the same values.
        MraidAdContainerScreen(activity, adContent, webView, changedFlags, mraidController, onDismiss, scope, renderer, content, contentLambda)
    }
}
