/*
 * Wraps an MRAID callback so it fires only if the visibility flow holds true when invoked;
 * otherwise the call does nothing and is not retried later.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCallback
import kotlinx.coroutines.flow.MutableStateFlow

internal class VisibleStateActionInvoker(
    private val visibleState: MutableStateFlow<Boolean>,
    private val onVisible: MraidCallback,
) : Function0<Unit> {
    override fun invoke() {
        if (visibleState.value) {
            onVisible.invoke()
        }
    }
}
