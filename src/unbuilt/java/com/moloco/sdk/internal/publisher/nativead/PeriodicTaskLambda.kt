/*
 * One zero-argument lambda class serves several call sites chosen by id: 0 reads bid from a
 * NativeAdImpl, 1 returns the target as HostScreen, and any other id starts a periodic
 * subscription and stores it on a Ticker.
 */
package com.moloco.sdk.internal.publisher.nativead

import callbacks.SharedCallback
import com.lorrafen.ads.ConsumerAdapter
import host.HostScreen
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import ticker.Ticker

/**
 * Shared zero-argument lambda; [id] selects which body runs.
 */
class PeriodicTaskLambda(
    private val target: Any?,
    private val id: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * A target of the wrong type for its id fails with ClassCastException.
     */
    override fun invoke(): Any? = when (id) {
        0 -> (target as NativeAdImpl).bid
        1 -> target as HostScreen
        else -> {
            val unit = TimeUnit.SECONDS
            val scheduler: tt.r_2 = tu.a_2.b
            // Ticks every 10 seconds on the scheduler.
            val ticks: tt.n_2 = tt.n_2.n(10L, 10L, unit, scheduler).u(scheduler)
            val ticker = target as Ticker
            val onTick = SharedCallback(ticker, 9)
            // The new subscription replaces whatever ticker.subscription held before.
            ticker.subscription = ticks.s(ConsumerAdapter(onTick, 4), au.a_2.e, au.a_2.c) as cu.j_2
            Unit
        }
    }
}
