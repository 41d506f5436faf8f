/*
 * Loads all assets concurrently and returns each one paired with its result.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdAssets.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class OptionalAssetsPreparer(
    private val assets: List<NativeAsset>,
    private val lazyVast: Lazy<VastAdResponse>,
    private val timeoutMillis: Long,
) {
    /**
     * All asyncs start before any is awaited; awaitAll keeps the asset order, throws if any load
     * fails, and returns an empty list when there are no assets.
     */
    suspend fun prepare(scope: CoroutineScope): List<Pair<NativeAsset, Any?>> {
        return assets.map { asset ->
            scope.async {
                // The Lazy is handed over as it is and is not forced here.
                asset to load(asset, lazyVast, timeoutMillis)
            }
        }.awaitAll()
    }
}
