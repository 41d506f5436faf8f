/*
 * Another id-dispatched lambda: 0 returns adLoad from a NativeAdImpl, 1 builds a replaying shared
 * flow fed from a StateHolder's source, and any other id invokes a PeriodicTaskLambda target and
 * casts its result to ViewModelStoreOwner.
 */
package com.moloco.sdk.internal.publisher.nativead

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import scopes.AppScopes
import state.MappedFlow
import state.SourceFlow
import state.StateHolder

/**
 * Shared zero-argument lambda; [id] selects which body runs.
 */
class StateFlowLambda(
    private val target: Any?,
    private val id: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> (target as NativeAdImpl).adLoad
        1 -> {
            // With replay 1 and DROP_OLDEST emit never suspends and only the newest value is kept;
            // values a then b emitted before anyone collects leave just b for the first collector.
            val sharedFlow = MutableSharedFlow<Any?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            val holder = target as StateHolder
            val source = holder.source
            // Replays the latest mapped value to new collectors.
            MappedFlow(SourceFlow(source), holder)
                .onEach(sharedFlow::emit)
                .launchIn(AppScopes.background)
            // The flow returns at once while collection runs in the background scope, so it may
            // still be empty when first collected.
            sharedFlow
        }
        else -> (target as PeriodicTaskLambda).invoke() as ViewModelStoreOwner
    }
}
