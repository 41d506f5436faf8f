/*
 * Sets up all consent subscriptions when constructed. It repairs an accepted GDPR state that lacks
 * stored consent data, feeds screen states combined with TCF setting changes into a dialog flow,
 * reacts to GDPR update signals, waits on the US privacy state while it is UNKNOWN, and reacts to
 * privacy update notifications. Every subscription starts inside init on the same scheduler, so
 * constructing the controller activates them all, and config and usState are queried immediately
 * during construction.
 */
package app.consent

import analytics.AnalyticsSource
import bridges.ObserverConsumer
import consentcore.BiFunctionBridge
import consentcore.ConsentCenter
import consentcore.ControllerActions
import consentcore.FunctionBridge
import consentlogging.ConsentLog
import consumers.ControllerCallbacks
import consumers.ControllerFunctions
import consumers.FunctionConsumer
import consumers.FunctionWrapper
import device.CallbackBridge
import gdpr.GdprConfig
import gdpr.GdprStateSource
import handlers.ControllerHandler
import java.util.logging.Level
import kotlinx.coroutines.rx3.asObservable
import partners.VendorSource
import predicates.ControllerPredicate
import preferences.ConsentPreferences
import privacy.PrivacyState
import privacy.PrivacyStateManager
import rxutil.RxHelpers
import wrappers.ConsumerWrapper
import wrappers.ControllerFunction

/**
 * consentCenter is used only during init and is not kept, while config and usState stay as
 * properties because handlers built from this controller read them; ConsentFlowFunction type 0,
 * for instance, uses usState.
 */
class ConsentSyncController(
    consentCenter: ConsentCenter,
    val config: GdprConsentManager,
    val preferences: ConsentPreferences,
    val usState: PrivacyStateManager,
) {
    val gdprConfig: GdprConfig = GdprConfig

    val vendorSource: VendorSource = VendorSource

    val analyticsSource: AnalyticsSource = AnalyticsSource

    val ignoredCodes: Set<Int> = setOf(2878)

    init {
        val scheduler = hv.a_2.b
        val tcfSettings = config.tcfSettings
        // An accepted state without stored consent data is reloaded from the TCF settings
        if (config.getGdprState() == GdprConsentState.ACCEPTED &&
            (config.getVendorConsent() == null || config.getPartnerConsent() == null)
        ) {
            val log = ConsentLog.log
            if (log.isEnabled) {
                log.logger.log(Level.FINE, "Wrong consent state detected: running a fix")
            }
            val source = GdprStateSource.Companion.observeDefault(tcfSettings, null, 13)
            val mapped = wu.m_2(source, FunctionBridge(GdprStateMapper(0), 7))
            val recovered = wu.o_2(mapped, androidx.compose.foundation.a_2(), null)
            wu.g(recovered, ConsumerBridge(ControllerFunction(this, 1), 0)).h(scheduler).e()
        }

        val screenStates = consentCenter.screenState.asObservable()
        val tcfChanges = vu.r_2(tcfSettings.changes)
        // StateReducer keeps the screen state, so each TCF settings change carries the current
        // screen state forward into the same flow.
        val combined = hu.n_2.g(screenStates, tcfChanges, BiFunctionBridge(StateReducer(), 10))
        // ConsentMapper type 0 lets only states other than SHOW_ADS_CONSENT continue.
        val filtered = vu.k_2(combined, androidx.core.view.b0_2(ConsentMapper(0), 12))
        // Each passing state is turned into GDPR dialog states by ConsentDialogFunction type 0,
        // bound to this controller.
        val dialogStates = vu.o_2(filtered, com.google.android.material.search.h(ConsentDialogFunction(this, 0), 8))
        val emptyAction = ou.a_2.d
        val emptyCallback = ou.a_2.c
        val errorHandler = ou.a_2.e
        vu.g(RxHelpers.decorate(dialogStates), ObserverConsumer(ControllerHandler(this, 2), 1), emptyAction, emptyCallback)
            .u(scheduler)
            .q()

        val gdprUpdates = config.signals.gdprUpdated
        val gdprHandled = tu.g(
            gdprUpdates,
            com.smaato.sdk.video.vast.tracking.d_2(androidx.room.support.b_2(this, 6), 5),
        )
        val gdprObserved = tu.i(gdprHandled, CallbackBridge(ControllerActions(this, 3), 1), emptyAction)
        // The GDPR and privacy update chains both end with the same empty actions and
        // errorHandler, so they differ only in the handlers built from this controller.
        tu.j(gdprObserved, scheduler).b(tu.b_2(emptyAction, errorHandler, emptyCallback))

        // The privacy watch is set up only while the state is still UNKNOWN; when a filtered state
        // change arrives, ConsentFlowFunction type 0 logs it and applies the accepted state to
        // usState.
        if (usState.getPrivacyState() == PrivacyState.UNKNOWN) {
            val stateChanges = vu.k_2(
                usState.stateSubject,
                androidx.compose.ui.graphics.colorspace.b_2(ControllerPredicate(this, 6), 7),
            )
            wu.g(vu.i(stateChanges), FunctionConsumer(ConsentFlowFunction(this, 0), 3)).h(scheduler).e()
        }

        val privacyUpdates = usState.notifications.privacyUpdated
        val privacyHandled = tu.g(privacyUpdates, FunctionWrapper(ControllerFunctions(this, 4), 7))
        val privacyObserved = tu.i(privacyHandled, ConsumerWrapper(ControllerCallbacks(this, 5), 1), emptyAction)
        tu.j(privacyObserved, scheduler).b(tu.b_2(emptyAction, errorHandler, emptyCallback))
    }
}
