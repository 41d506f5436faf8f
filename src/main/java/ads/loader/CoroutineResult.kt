/*
 * Success and Failure extend the interstitial mediator's own Success and Error, so each value is
 * both a mediator result and a CoroutineResult. RequestParams gives the mediator's params type a
 * name here.
 */
package ads.loader

import com.lorrafen.ads.Price
import interstitial.Interstitial
import interstitialmediator.InterstitialMediatorResult

/** The result of the bidding interstitial load, an interstitial mediator result. */
interface CoroutineResult {
    class Success(data: Interstitial, waterfallInfo: String?, floorInfo: Price?) :
        InterstitialMediatorResult.Success(data, waterfallInfo, floorInfo), CoroutineResult

    class Failure(message: String?, waterfallInfo: String?) : InterstitialMediatorResult.Error(message, waterfallInfo), CoroutineResult
}

typealias RequestParams = interstitialmediator.InterstitialMediatorParams
