package com.lorrafen.ads.fragmentation

import adnetwork.init.NetworkInitTracker
import android.content.Context
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Mediator
import consent.ConsentAds
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * One ad network's part of the consent and testing settings: [AdNetworkFragmentLoader] creates it
 * by class name and hands it each consent and the testing switch. A network takes the consent
 * either whole ([iabConsentConsumer]) or as a yes/no on personalized ads ([boolConsentConsumer]).
 */
abstract class BaseAdNetworkFragment(val adNetwork: AdNetwork, val context: Context) {

    val isInitialized: Boolean
        get() = adNetwork in NetworkInitTracker.initializedNetworks

    /** Completes once the network's SDK is initialized. */
    val initCompletable: Completable = Observable.defer { if (isInitialized) Observable.just(adNetwork) else NetworkInitTracker.initEvents }
        .filter { it == adNetwork }.firstElement().ignoreElement().cache()

    open val iabConsentConsumer: (ConsentAds) -> Unit = { boolConsentConsumer(isPersonalized(it)) }

    open val boolConsentConsumer: (Boolean) -> Unit = {}

    open val enableTesting: (Boolean) -> Unit = {}

    fun isPersonalized(consent: ConsentAds): Boolean = consent.personalized == true

    /** The order in which the networks get the consent: the higher first. */
    open fun determineConsentPriority(mediator: Mediator): Int = 0
}
