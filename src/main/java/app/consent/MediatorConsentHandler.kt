package app.consent

import adnetwork.init.NetworkInitTracker
import app.config.AdsConfig
import app.deviceinfo.DeviceInfo
import app.lifecycle.ConsentSdk
import com.applovin.sdk.AppLovinPrivacySettings
import com.lorrafen.ads.AdsModule

/**
 * Hands each consent state to the mediator's SDK; the first known state lets the consent-delayed
 * ad networks start (NetworkInitTracker.scope).
 */
class MediatorConsentHandler(consentSdk: ConsentSdk, val mediatorNetwork: AdsConfig.MediatorNetwork, val identifiers: DeviceInfo) {
    init {
        consentSdk.changes().subscribe { state ->
            AppLovinPrivacySettings.setHasUserConsent(state.hasConsent, AdsModule.holder.get().application)
            NetworkInitTracker.scope.complete(Unit)
        }
    }
}
