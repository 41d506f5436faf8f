package com.lorrafen.ads.fragmentation

import adslogging.AdsLog
import android.content.Context
import app.config.AdsConfig
import app.lifecycle.ConsentSdk
import com.lorrafen.ads.Mediator
import consent.ConsentAds
import java.util.logging.Level

/**
 * The ads module's loader of the networks' consent fragments: it creates each fragment by its
 * class name, turns on their SDKs' test mode when the testing config says so, and hands them
 * each consent state, with whether GDPR applies and the IAB strings the consent module stored.
 */
class AdNetworkFragmentLoader(context: Context, consentSdk: ConsentSdk, appConfig: AdsConfig) {

    val fragments: List<BaseAdNetworkFragment>

    init {
        val mediator = if (appConfig.mediatorConfig().biddingConfig.isEnabled) Mediator.Bidding else Mediator.Waterfall
        fragments = CLASS_NAMES.mapNotNull { load(it, context) }.sortedByDescending { it.determineConsentPriority(mediator) }
        fragments.forEach { it.enableTesting(appConfig.testingConfig().isEnabled) }
        consentSdk.changes().subscribe { state ->
            val settings = consentSdk.gdprSettings
            val consent = ConsentAds(
                consentSdk.gdprManager.isGdprApplicable(), state.hasConsent, settings.getTcString(), settings.getUsPrivacyString(),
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
