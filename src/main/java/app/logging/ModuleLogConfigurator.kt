/*
 * Acts as an umbrella logger that fans a single log level out to the loggers of every listed SDK
 * module, then applies it to itself. The shared instance is available as modules.
 */
package app.logging

import adslogging.AdsLog as AdsLogging
import analyticslog.Loggers as AnalyticsLogging
import billing.BillingLogging
import com.lorrafen.unity.UnityLogger
import consentlogging.ConsentLog as ConsentLogging
import ets.EtsLogging
import events.EventLogging
import abtestlog.AbTestLog as ExperimentLogging
import logging.LogHolder
import mediation.MediationLogging
import network.NetworkLogging
import privacy.PrivacyLogging
import purchases.PurchaseLogging
import sdk.SdkLogging
import session.SessionLogging
import stability.StabilityLogger
import terms.TermsLogging
import java.util.logging.Level

/** Propagates a log level to the loggers of every SDK module. */
class ModuleLogConfigurator(name: String, packageName: String) :
    LogHolder(name, packageName) {

    companion object {
        @JvmField
        val modules = ModuleLogConfigurator("Modules", "com.lorrafen.modules")
    }

    /**
     * Every module listed here receives the same level; a new module's logger must be added to
     * this list to follow the global setting.
     */
    override fun setLogLevel(level: Level) {
        SdkLogging.LOGGER.setLogLevel(level)
        TermsLogging.LOGGER.setLogLevel(level)
        AdsLogging.LOGGER.setLogLevel(level)
        EtsLogging.LOGGER.setLogLevel(level)
        BillingLogging.LOGGER.setLogLevel(level)
        ConsentLogging.LOGGER.setLogLevel(level)
        NetworkLogging.LOGGER.setLogLevel(level)
        EventLogging.LOGGER.setLogLevel(level)
        SessionLogging.LOGGER.setLogLevel(level)
        PurchaseLogging.LOGGER.setLogLevel(level)
        AnalyticsLogging.LOGGER.setLogLevel(level)
        StabilityLogger.STABILITY.setLogLevel(level)
        // UnityLogger is set through its handler's level field rather than through a setLogLevel
        // call.
        UnityLogger.handler.level = level
        MediationLogging.LOGGER.setLogLevel(level)
        PrivacyLogging.LOGGER.setLogLevel(level)
        ExperimentLogging.LOGGER.setLogLevel(level)
        // This configurator's own level is applied only after all module loggers have been
        // updated.
        super.setLogLevel(level)
    }
}
