/*
 * Bundles eight single-argument callbacks behind one function type, chosen by the fixed kind in
 * invoke. Most branches cast target and value, then forward or store the value. The longer ones
 * set up the ads manager from fresh config, initialize Firebase the first time collection is
 * enabled, chain a config request, and report a config-load failure as an analytics event. Each
 * cast throws ClassCastException when target or value has another type, and any kind above 7
 * reaches the else branch.
 */
package androidx.room

import adsconfig.AdsConfig
import adsconfig.AdsConfigManager
import adscore.AdsCore
import analytics.EventInfoController
import analyticsclient.AnalyticsClient
import android.content.Context
import android.os.Bundle
import androidx.sqlite.SQLiteConnection
import callbacks.CallbackConsumer
import callbacks.TargetCallback
import checks.KindCheck
import com.adjust.sdk.ActivityStateProviderImpl
import com.lorrafen.ads.AdsManager
import com.lorrafen.analytics.event.BundleEvent
import com.lorrafen.analytics.event.Event
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import configloader.ConfigLoader
import consumers.StringConsumer
import eventinfo.EventInfoLog
import firebaseinit.FirebaseInitState
import holders.TextHolder
import java.util.concurrent.Callable
import java.util.logging.Level
import relay.Relay
import remoteconfig.ConfigModule
import wrappers.FunctionWrapper

/**
 * Single-argument callback that dispatches on [kind] to one of several actions on [target].
 */
class RoomFunctionTwo(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return CoroutinesRoom.Companion.a(target as Callable<*>, value as SQLiteConnection)
            }
            1 -> {
                return ActivityStateProviderImpl.g(target as ActivityStateProviderImpl, value as Long?)
            }
            2 -> {
                // The value tells whether ads are suppressed. When it is true, the disabled path
                // is forced even if the config enables ads.
                val suppressed = value as Boolean
                val source = ConfigModule.provider.get()
                val configManager = AdsConfigManager(source)
                val manager = target as AdsManager
                manager.configManager = configManager
                // requireNotNull throws IllegalArgumentException when the new config manager has
                // no value yet, so this branch needs config to be available when it runs.
                val config = requireNotNull(configManager.config.getValue()) as AdsConfig
                val state: Int
                // Example: config enabled and suppressed false builds AdsCore, signals readiness
                // and records state 2. Config disabled, or suppressed true, sends
                // ad_module_disabled with an empty bundle and records state 1.
                if (config.isEnabled && !suppressed) {
                    val dependencies = manager.dependencies()
                    // AdsCore takes manager.configManager, which is assigned above, so that
                    // assignment must stay before this line.
                    manager.adsCore = AdsCore(dependencies, manager.configManager, config, manager.providers)
                    manager.readySubject.onNext(Unit)
                    state = 2
                } else {
                    manager.analytics.value
                    val bundle = Bundle()
                    val event = BundleEvent("ad_module_disabled", bundle)
                    AnalyticsClient.instance.send(event)
                    state = 1
                }
                // The state is written only after the chosen path finishes, so readySubject fires
                // before the state becomes 2.
                manager.stateDelegate.setValue(manager, AdsManager.properties[1], state)
                return Unit
            }
            3 -> {
                val text = value as String
                (target as StringConsumer).consume(text)
                return Unit
            }
            4 -> {
                val text = value as String?
                (target as TextHolder).text = text
                return Unit
            }
            5 -> {
                (target as Relay).sink.accept(value)
                return Unit
            }
            6 -> {
                val context = target as Context
                val enabled = value as Boolean
                // The flag is stored whether it is true or false, so later checks see the latest
                // setting.
                FirebaseInitState.collectionEnabled.set(enabled)
                if (enabled) {
                    val initialized = FirebaseInitState.initialized
                    // The initialized flag keeps repeated true values from initializing Firebase
                    // again and from completing initSubject more than once.
                    if (!initialized.get()) {
                        FirebaseApp.initializeApp(context)
                        initialized.set(true)
                        FirebaseInitState.initSubject.onComplete()
                    }
                }
                // Crashlytics is reached only once Firebase is initialized, so a false value that
                // arrives before any true one only records the flag.
                if (FirebaseInitState.initialized.get()) {
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
                }
                return Unit
            }
            7 -> {
                val easyAppId = value as String
                val log = EventInfoLog.logger
                val level = Level.FINE
                if (log.isEnabled) {
                    log.logger.log(level, "[EventInfoConfig] All conditions met: starting config request")
                }
                val controller = target as EventInfoController
                val requester = controller.requester
                // The request is built from the app id and the controller's requester. The calls
                // below wrap it, attach a success consumer that routes to the controller through
                // TargetCallback kind 7, apply a filter built from KindCheck 2, and convert the
                // result into the returned value.
                val request = com.google.android.datatransport.runtime.scheduling.jobscheduling.f(easyAppId, requester)
                val single = wu.c_2(request).h(hv.a_2.c)
                val callback = TargetCallback(controller, 7)
                val consumer = CallbackConsumer(callback, 4)
                val withSuccess = wu.g(single, consumer)
                val check = KindCheck(2)
                val wrapper = FunctionWrapper(check, 2)
                val filtered = wu.f(withSuccess, wrapper)
                val completable = ru.g(filtered)
                return ru.i(completable)
            }
            else -> {
                val error = value as Throwable
                val loader = target as ConfigLoader
                val message = error.message
                val analytics = loader.analytics
                val builder = Event.Builder("ad_config_failed")
                // A null error message is reported as unknown, so the event always carries an
                // issue field.
                builder.put(message ?: "unknown", "issue")
                Event.Sender.send(builder.build(), analytics.tracker)
                return Unit
            }
        }
    }
}
