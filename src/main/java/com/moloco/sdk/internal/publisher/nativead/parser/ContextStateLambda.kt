/*
 * Picks one of two actions from an integer kind at construction and exposes it as a no-argument
 * function whose invoke just runs it.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import android.content.Context
import androidx.compose.runtime.MutableState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastContextResolver

internal class ContextStateLambda(target: Any, kind: Int) : () -> Any? {
    // Kind 0 resolves from a Context; any other kind marks a MutableState<Boolean> as true.
    private val invokeFn: () -> Any? = if (kind == 0) {
        {
            // Throws ClassCastException if target is not a Context; otherwise returns the
            // resolver's result.
            VastContextResolver.resolve(target as Context)
        }
    } else {
        {
            // Writing true notifies any Compose code reading this state, which then recomposes.
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Boolean>).value = true
            Unit
        }
    }

    override fun invoke(): Any? = invokeFn()
}
