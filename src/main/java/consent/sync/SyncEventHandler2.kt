/*
 * Callback selected by branch that serves several unrelated owners, with each branch casting owner
 * and argument to its own types. Its branches handle a failed sync, queue actions, forward value
 * changes, count ad impressions, store a JSON element, apply Firebase consent, localize a vendor
 * list, store a consent state and log session states.
 */
package consent.sync

import actions.Action
import actions.ActionHandler
import actions.ActionProcessor
import adapters.FunctionWrapper
import ads.AdUnitController
import adslogging.AdsLog
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import consent.core.ConsentState
import consentlogging.ConsentLog
import events.BatchSessionTracker
import firebase.FirebaseState
import holder.ConsentStateHolder
import ids.ValueChangeListener
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import vendorlist.VendorList
import vendorlist.VendorListLoader

class SyncEventHandler2(
    private val owner: Any,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val error = p1 as Throwable
                // Error during sync detected, consent changes sync is still required
                if (ConsentLog.isEnabled) {
                    ConsentLog.logger.log(Level.INFO, "[Sync] sync request failed: ${error.message}")
                }
                (owner as SyncManagerImpl).syncSettings.isSyncRequired.set(true)
                Unit
            }

            1 -> {
                val action = p1 as Action
                val stream = (owner as ActionProcessor).stream
                val handler = ActionHandler(action)
                // The action is wrapped in ActionHandler and then in FunctionWrapper branch 1, and
                // whatever stream.h returns becomes this branch's result.
                stream.h(FunctionWrapper(handler, 1))
            }

            2 -> {
                (owner as ValueChangeListener).onValueChanged()
                Unit
            }

            3 -> {
                val controller = owner as AdUnitController
                // Impressions are counted only while the controller's state is active; for
                // example, a stored count of 4 becomes 5 and the last impression time becomes now.
                if (controller.getState().isActive()) {
                    val settings = controller.settings
                    val count = settings.getImpressionsCount() + 1
                    if (AdsLog.isEnabled) {
                        AdsLog.logger.log(Level.FINE, "[AdUnitController] impressions count incremented: $count")
                    }
                    settings.setLastImpressionTime(System.currentTimeMillis())
                    settings.setImpressionsCount(count)
                    // Reports the unchanged current state again after the settings are updated.
                    controller.onStateChanged(controller.getState())
                }
                Unit
            }

            4 -> {
                val element = p1 as JsonElement
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<JsonElement>).element = element
                Unit
            }

            5 -> {
                val firebaseConsent = p1 as Boolean
                // Consent is recorded before any initialization, so it is stored even when it is
                // false.
                FirebaseState.consentGiven.set(firebaseConsent)
                if (firebaseConsent) {
                    val initialized = FirebaseState.isInitialized
                    // Firebase is initialized at most once, and only after a true consent; a false
                    // consent before that leaves it uninitialized and skips the Crashlytics step
                    // below.
                    if (!initialized.get()) {
                        FirebaseApp.initializeApp(owner as Context)
                        initialized.set(true)
                        FirebaseState.initialization.onComplete()
                    }
                }
                if (FirebaseState.isInitialized.get()) {
                    // Crashlytics collection follows the latest consent value whenever Firebase is
                    // already initialized.
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(firebaseConsent)
                }
                Unit
            }

            6 -> {
                val vendorList = p1 as VendorList
                val loader = owner as VendorListLoader
                // An empty stored language falls back to en, and the localizer's result is
                // returned.
                val language = (loader.settings.getLanguage().get() as CharSequence).ifEmpty { "en" } as String
                loader.localizer.localize(language, vendorList)
            }

            7 -> {
                (owner as ConsentStateHolder).state = p1 as ConsentState
                Unit
            }

            else -> {
                val state = p1 as Int?
                val log = (owner as BatchSessionTracker).log
                if (log.isEnabled) {
                    // A null or unlisted state is logged as Not Implemented!, while 103, for
                    // example, logs Merged.
                    val stateName = when (state) {
                        101 -> "Started"
                        102 -> "May_stop"
                        103 -> "Merged"
                        104 -> "Stopped"
                        else -> "Not Implemented!"
                    }
                    log.logger.log(Level.INFO, "[BATCH] New session state received: $stateName")
                }
                Unit
            }
        }
    }
}
