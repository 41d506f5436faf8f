package com.lorrafen.ads.fragmentation

import adslogging.AdsLog
import android.content.Context
import android.preference.PreferenceManager
import app.config.AdsConfig
import app.lifecycle.ConsentSdk
import com.lorrafen.ads.Mediator
import consent.ConsentAds
import java.util.logging.Level

/**
 * The ads module's loader of the networks' consent fragments: it creates each fragment by its
 * class name, turns on their SDKs' test mode when the testing config says so, and hands them
 * each consent state, with the IAB strings the consent screen stored.
 */
class AdNetworkFragmentLoader(context: Context, consentSdk: ConsentSdk, appConfig: AdsConfig) {

    val fragments: List<BaseAdNetworkFragment>

    init {
        val mediator = if (appConfig.mediatorConfig().biddingConfig.isEnabled) Mediator.Bidding else Mediator.Waterfall
        fragments = CLASS_NAMES.mapNotNull { load(it, context) }.sortedByDescending { it.determineConsentPriority(mediator) }
        fragments.forEach { it.enableTesting(appConfig.testingConfig().isEnabled) }
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        consentSdk.changes().subscribe { state ->
            val consent = ConsentAds(
                state.isConsentRequired, state.hasConsent,
                prefs.getString("IABTCF_TCString", "")!!, prefs.getString("IABUSPrivacy_String", "")!!,
            )
            fragments.forEach { it.iabConsentConsumer(consent) }
        }
    }

    private fun load(className: String, context: Context): BaseAdNetworkFragment? = try {
        (Class.forName(className).getConstructor(Context::class.java).newInstance(context) as BaseAdNetworkFragment).also {
            if (AdsLog.isEnabled) AdsLog.log(Level.INFO, "[AdNetworkFragmentLoader] ${it.adNetwork} fragment created")
        }
    } catch (e: ReflectiveOperationException) {
        if (AdsLog.isEnabled) AdsLog.log(Level.WARNING, "[AdNetworkFragmentLoader] couldn't create $className", e)
        null
    }

    companion object {
        val CLASS_NAMES = listOf(
            "Inneractive", "IronSource", "Mintegral", "Moloco", "Ogury", "Pubnative", "RenlaRix", "TikTok", "Unity", "Vungle",
        ).map { "com.lorrafen.ads.fragmentation.${it}Fragment" }
    }
}
