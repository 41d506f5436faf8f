/*
 * Runs its loaders one after the other, each until it posts a result. Two flags track whether a
 * load is running and whether any load ever brought an ad. getStatus reads these flags, and Loaded
 * wins over Loading.
 */
package mediator

import java.util.concurrent.atomic.AtomicBoolean
import maxconfig.BiddingConfig
import r1.AdIdentifier
import result.MediatorResult

/** Loads through the main loader and, when it brings no ad, through the fallback loader. */
class MediatorLoaderChain<T, P>(
    val mediatorLoader: MediatorLoader<T, P>,
    val fallbackLoader: MediatorLoader<T, P>,
    val biddingConfig: BiddingConfig,
    val noAdsFoundError: MediatorResult<T>,
) {
    /**
     * Stays true once set, because nothing here clears it.
     */
    val loaded = AtomicBoolean(false)
    private val loading = AtomicBoolean(false)

    fun getStatus(ignoreBidding: Boolean): MediatorStatus = when {
        loaded.get() -> MediatorStatus.Loaded
        loading.get() -> MediatorStatus.Loading
        else -> MediatorStatus.Idle
    }

    suspend fun loadAd(request: P, callback: AdIdentifier): MediatorResult<T> {
        loading.set(true)
        try {
            for (loader in listOf(mediatorLoader, fallbackLoader)) {
                loader.load(request, callback)
                val result = loader.loadResult.await()
                // A result without an ad moves on to the next loader. If the fallback has no ad
                // either, noAdsFoundError is returned in place of its result.
                if (result.ad != null) {
                    loaded.set(true)
                    return result
                }
            }
            return noAdsFoundError
        } finally {
            loading.set(false)
        }
    }
}
