/*
 * Runs two mediator loaders for one request under a shared AdIdentifier and one timeout. The load
 * starts both loaders and waits as the bidding config says. Then it keeps one result. The stop
 * call cancels the loaders that the config runs. The isLoading flag lets stop tell whether there
 * is anything to cancel.
 */
package mediator

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import maxconfig.BiddingConfig
import r1.AdIdentifier
import result.MediatorResult

/**
 * Loads through a main loader and, with bidding on, a secondary one beside it. The main result
 * stands unless the secondary is awaited and brings a higher price; the loser is destroyed. When
 * neither brings an ad in time, the result is [externalLabel].
 */
class CompositeMediatorLoader<T, P>(
    val mainLoader: MediatorLoader<T, P>,
    val secondaryLoader: MediatorLoader<T, P>,
    val config: BiddingConfig,
    val externalLabel: MediatorResult<T>,
) {
    val isLoading = AtomicBoolean(false)

    suspend fun load(request: P, timeout: Long): MediatorResult<T> {
        isLoading.set(true)
        try {
            val id = AdIdentifier()
            // On timeout, withTimeoutOrNull cancels the scope, and with it both child loads. The
            // null result then leads to stop(true) and externalLabel.
            return withTimeoutOrNull(timeout) {
                coroutineScope {
                    launch { mainLoader.load(request, id) }
                    if (config.isEnabled) launch { secondaryLoader.load(request, id) }
                    val main = mainLoader.loadResult.await()
                    // Even when the secondary's result is not awaited, coroutineScope waits for
                    // its launched load to finish before it returns.
                    val secondary = if (config.isEnabled && config.awaitSecondary) secondaryLoader.loadResult.await() else null
                    choose(main, secondary)
                }
            } ?: run {
                stop(true)
                externalLabel
            }
        } finally {
            isLoading.set(false)
        }
    }

    private fun choose(main: MediatorResult<T>, secondary: MediatorResult<T>?): MediatorResult<T> {
        // If the main result has no ad, the secondary result is used only when it carries an ad.
        val mainAd = main.ad ?: return secondary?.takeIf { it.ad != null } ?: externalLabel
        val secondaryAd = secondary?.ad ?: return main
        // A missing price counts as 0.0. A secondary at 1.5 against a main at 1.2 wins. Equal
        // prices keep the main result.
        return if ((secondary.price()?.value ?: 0.0) > (main.price()?.value ?: 0.0)) {
            (mainAd as? com.lorrafen.ads.controller.FullscreenAd)?.destroy()
            secondary
        } else {
            (secondaryAd as? com.lorrafen.ads.controller.FullscreenAd)?.destroy()
            main
        }
    }

    fun stop(force: Boolean): StopResult {
        // Returns NotLoading only when no load is running and the main loader has already posted
        // its result.
        if (!isLoading.get() && mainLoader.isCompleted()) return StopResult.NotLoading
        mainLoader.cancelLoad(force)
        if (config.isEnabled) secondaryLoader.cancelLoad(force)
        return StopResult.Stopped
    }
}
