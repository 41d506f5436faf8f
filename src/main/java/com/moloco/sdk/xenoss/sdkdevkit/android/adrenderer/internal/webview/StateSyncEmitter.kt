/*
 * Copies each collected Boolean into the flow; a value equal to the current one causes no new
 * emission.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateSyncEmitter(
    private val visibleState: MutableStateFlow<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        visibleState.value = value
    }
}
