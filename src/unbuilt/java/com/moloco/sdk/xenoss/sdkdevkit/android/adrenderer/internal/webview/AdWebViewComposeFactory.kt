/*
 * Builds a ComposeView that shows an ad WebView inside AdRendererTheme and leaves the layout to
 * AdWebViewLayout. Each invoke call creates a new view. The canClose input is copied into a
 * remembered Compose state, and a coroutine started once per composition links the two.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import com.lorrafen.coloring.book.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdRendererTheme
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.button.RenderedButton
import lv.w_2
import nw.j1_2

internal class AdWebViewComposeFactory(
    private val timeoutMillis: Long,
    private val content: @Composable () -> (@Composable (BoxScope, Boolean, Boolean, () -> Unit, (RenderedButton) -> Unit, Boolean, w_2, w_2) -> Unit),
) {
    operator fun invoke(
        context: Context,
        webView: WebView,
        adLoadId: Int,
        canClose: j1_2<Boolean>,
        onButtonRendered: (RenderedButton) -> Unit,
        onClose: () -> Unit,
        renderConfig: AdRenderConfig?,
        safeDistance: Dp,
        withGradient: Boolean,
    ): ComposeView {
        return ComposeView(context).apply {
            // Every view this factory returns carries the same resource id.
            id = R.id.moloco_fullscreen_ad_view_id

            setContent {
                AdRendererTheme(false) {
                    // Local state of the canClose parameter.
                    val canCloseValue = remember { mutableStateOf(canClose.value) }

                    // With the Unit key, the effect starts once when composition begins and is
                    // cancelled when the view leaves composition. Recomposition does not restart
                    // it.
                    LaunchedEffect(Unit) {
                        AdWebViewStateSyncCoroutine(canClose = canCloseValue, canCloseState = canClose)
                    }
                    AdWebViewLayout(
                        webView = webView,
                        adLoadId = adLoadId,
                        canClose = canCloseValue,
                        safeDistance = safeDistance,
                        onButtonRendered = onButtonRendered,
                        onClose = onClose,
                        timeoutMillis = timeoutMillis,
                        content = content(),
                        withGradient = withGradient,
                        renderConfig = renderConfig,
                    )
                }
            }
        }
    }
}
