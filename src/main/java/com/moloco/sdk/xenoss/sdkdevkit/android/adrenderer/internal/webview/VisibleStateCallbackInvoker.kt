/*
 * Runs the MRAID callback only while the shared visible flag is true, reading the flag at the
 * moment of each call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCallback
import kotlinx.coroutines.flow.MutableStateFlow

internal class VisibleStateCallbackInvoker(
    private val visibleState: MutableStateFlow<Boolean>,
    private val onVisible: MraidCallback,
) : Function0<Unit> {
    override fun invoke() {
        // When the flag is false, the call is dropped, not queued.
        if (visibleState.value) {
            onVisible.invoke()
        }
    }
}
