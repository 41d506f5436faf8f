/*
 * Suspends until the calling coroutine is cancelled, because collecting a snapshotFlow does not
 * finish by itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.MutableStateFlow

// Mirrors every change of the Compose state into the flow.
internal suspend fun AdWebViewStateSyncCoroutine(state: MutableState<Boolean>, visibleState: MutableStateFlow<Boolean>) {
    // snapshotFlow emits the current value at once, then only values that changed.
    snapshotFlow { state.value }.collect(StateSyncEmitter(visibleState))
}
