package app.analytics.info

import app.config.AdsConfig
import app.connectivity.ConnectionInfoProvider
import com.lorrafen.analytics.event.Event
import config.ConfigHolder

typealias ConsentStateHolder = ConfigHolder

/** The parameters every ad event carries: mediator, connection, screen and consent. */
class CommonInfoProvider(
    val mediatorNetwork: AdsConfig.MediatorNetwork,
    val connectionInfo: ConnectionInfoProvider,
    val screenInfo: ScreenInfoProvider,
    val consentState: ConsentStateHolder,
) {
    fun addEventParams(builder: Event.Builder) {
        builder.putString(mediatorNetwork.network.networkName, "mediator")
        builder.putString(connectionInfo.connectionType, "connection")
        screenInfo.addEventParams(builder)
        consentState.config?.let { builder.putString(it.hasConsent.toString(), "ads_consent") }
    }
}
