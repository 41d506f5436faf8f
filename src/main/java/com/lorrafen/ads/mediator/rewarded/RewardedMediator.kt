/*
 * Declares the inputs and outputs of a rewarded load through a mediator. The manager's load takes
 * an activity, the params, an ad identifier and an attempt tracker. It returns either a Success,
 * which carries the loaded ad, its waterfall and its price, or a Failure, which carries its error.
 */
package com.lorrafen.ads.mediator.rewarded

import android.app.Activity
import attempt.ControllerAttemptTracker
import com.lorrafen.ads.Cpm
import floorprice.FloorPrice
import mediator.MediatorStatus
import r1.AdIdentifier
import result.MediatorResult
import rewarded.Rewarded

/** What a rewarded load is asked: the floor and what the bidders are handed. */
class RewardedMediatorParams(
    val floorPrice: FloorPrice = FloorPrice.DEFAULT,
    val encodeData: Any? = null,
    val gma: Any? = null,
)

/**
 * Each subclass overrides the MediatorResult read it fills: ad in Success, message in Failure.
 */
abstract class RewardedMediatorResult : MediatorResult<Rewarded>() {
    class Success(val controller: Rewarded, val waterfall: String?, val cpm: Cpm?) : RewardedMediatorResult() {
        /**
         * The ad is the controller passed in, so reading result.ad gives it back.
         */
        override val ad: Rewarded get() = controller

        override fun price(): Cpm? = cpm
    }

    class Failure(val error: String?, val waterfall: String? = null) : RewardedMediatorResult() {
        /**
         * A reader of message gets the error string. Failure's waterfall defaults to null.
         */
        override val message: String? get() = error
    }
}

/** Loads rewarded ads through a mediator. */
interface RewardedMediatorManager {
    fun isInitialized(): Boolean

    fun isReady(): Boolean

    fun isLoaded(): Boolean

    fun getStatus(ignoreBidding: Boolean): MediatorStatus

    suspend fun load(activity: Activity, request: RewardedMediatorParams, callback: AdIdentifier, controllerAttemptTracker: ControllerAttemptTracker): RewardedMediatorResult
}

/** The mediator's network config and its events. */
interface RewardedMediatorProvider {
    fun getNetworkConfig(): config.AdNetworkConfig

    fun getEventFlow(): hu.n_2<Unit>
}
