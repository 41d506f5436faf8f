/*
 * Calls the static-renderer callback only when the visibility flow currently holds true; calls
 * made while it is false are ignored, not deferred.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererCallback
import kotlinx.coroutines.flow.MutableStateFlow

internal class StaticVisibleStateActionInvoker(
    private val visibleState: MutableStateFlow<Boolean>,
    private val onVisible: StaticRendererCallback,
) : Function0<Unit> {
    override fun invoke() {
        if (visibleState.value) {
            onVisible.invoke()
        }
    }
}
