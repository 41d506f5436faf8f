/*
 * Packs the arguments of StaticAdContainerScreen into one object whose composable invoke calls the
 * screen with them, giving a composable entry point with no parameters.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererCallback

internal class StaticAdWebViewContentLambda(
    private val activity: Activity,
    private val webView: WebView,
    private val changedFlags: Int,
    private val staticRenderer: StaticRenderer,
    private val onAction: StaticRendererCallback,
    private val scope: AdWebViewComposeFactory,
    private val renderer: AdRendererParams,
) {
    @Composable
    operator fun invoke() {
        // The values are fixed at construction, so each recomposition passes the same activity,
        // web view, renderer and callback.
        StaticAdContainerScreen(activity, webView, changedFlags, staticRenderer, onAction, scope, renderer)
    }
}
