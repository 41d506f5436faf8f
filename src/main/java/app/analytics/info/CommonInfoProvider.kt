package app.analytics.info

import app.config.AdsConfig
import app.connectivity.ConnectionInfoProvider
import config.ConfigHolder

typealias ConsentStateHolder = ConfigHolder

/** The common parameters of the ads module's events: mediator, connection, screen and consent. */
class CommonInfoProvider(
    val mediatorNetwork: AdsConfig.MediatorNetwork,
    val connectionInfo: ConnectionInfoProvider,
    val screenInfo: ScreenInfoProvider,
    val consentState: ConsentStateHolder,
)
