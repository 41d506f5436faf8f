/*
 * Gates a static-renderer callback on the shared visibility flow. The flag is read at each call,
 * so a callback that arrives while the flag is false is lost.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererCallback
import kotlinx.coroutines.flow.MutableStateFlow

internal class StaticVisibleStateCallbackInvoker(
    private val visibleState: MutableStateFlow<Boolean>,
    private val onVisible: StaticRendererCallback,
) : Function0<Unit> {
    override fun invoke() {
        if (visibleState.value) {
            onVisible.invoke()
        }
    }
}
