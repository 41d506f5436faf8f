/*
 * Bundles several unrelated single-argument callbacks into one class and picks the behaviour by
 * the id fixed at construction. Each branch casts the receiver and the argument to the types it
 * expects. Callers choose the id: AppEnvironment uses 0 to store the app set id, and the embedded
 * vendor list path in LazyDeviceProvider uses 3 to parse JSON. A mismatched receiver or argument
 * type makes the cast throw ClassCastException, and any id not listed falls into the final branch.
 */
package app.device

import batch.BatchSender
import batch.ImmediateSender
import consentlogging.ConsentLog as ConsentLogging
import dto.VendorListDto
import ets.EtsLogging
import etsconfig.EtsConfig
import etsserver.EtsServerManager
import etsweb.EtsWebClient
import eventinfo.ConfigErrorLogger
import eventinfo.EventInfoConfigManager
import info.SenderLambda
import java.util.logging.Level
import kotlin.jvm.internal.Lambda
import app.stability.ConsumerAdapter as FunctionConsumer
import app.stability.ConsumerAdapter as LambdaAdapter
import settings.SettingsRepository
import status.Status
import terms.TermsLogging
import timer.TickTracker
import vendorlist.VendorListProvider

/** Single-argument callback whose behaviour is selected by [id]. */
class ConfigLambda(@JvmField val receiver: Any?, @JvmField val id: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        when (id) {
            0 -> {
                (receiver as AppEnvironment).appSetId = `object` as String?
                return Unit
            }
            1 -> {
                // Stores the new config first, then creates a web client only when the config is
                // enabled and otherwise clears it to null, so a disabled config leaves no client
                // in place.
                val config = `object` as EtsConfig
                val manager = receiver as EtsServerManager
                manager.config = config
                val webClient: EtsWebClient?
                if (config.isEnabled()) {
                    val etsLog = EtsLogging.LOGGER
                    val level = Level.INFO
                    // Checking enabled before logging skips the log call entirely when this logger
                    // is switched off; the same guard recurs in each branch.
                    if (etsLog.enabled) {
                        etsLog.logger.log(level, "EtsWebClient created")
                    }
                    val connectionProvider = manager.connectionProvider
                    val url = manager.url
                    webClient = EtsWebClient(url, connectionProvider)
                } else {
                    webClient = null
                }
                manager.webClient = webClient
                val level = Level.CONFIG
                val managerLog = manager.log
                if (managerLog.enabled) {
                    managerLog.logger.log(level, "Reset server availability timer")
                }
                // After any config change the server is treated as reachable again: the
                // availability timer is cleared, the available flag is set to true and the attempt
                // count starts over at 1.
                manager.availabilityTimer.set(null)
                manager.serverAvailable.update(true)
                manager.attempts.set(1)
                return Unit
            }
            2 -> {
                val status = `object` as Status
                // Returns a Boolean rather than Unit: true when the incoming status equals the
                // receiver, which may be null.
                return status == (receiver as Status?)
            }
            3 -> {
                val json = `object` as String
                val provider = receiver as VendorListProvider
                val mapper = provider.mapper
                // Parses the raw JSON with Gson into VendorListDto, maps it for language "en", and
                // hands both the mapped list and the original JSON to the provider.
                val dto = provider.gson.fromJson(json, VendorListDto::class.java)
                VendorListProvider.onVendorListLoaded(provider, mapper.map("en", dto), "en", json)
                val consentLog = ConsentLogging.LOGGER
                val level = Level.CONFIG
                if (consentLog.enabled) {
                    consentLog.logger.log(level, "[VendorList] embedded vendor list is loaded from assets")
                }
                return Unit
            }
            4 -> {
                val easyAppId = `object` as String
                val termsLog = TermsLogging.LOGGER
                val level = Level.FINE
                if (termsLog.enabled) {
                    termsLog.logger.log(level, "[EventInfoConfig] All conditions met: starting config request")
                }
                val manager = receiver as EventInfoConfigManager
                val api = manager.api
                // Builds the request from the incoming app id and the manager's api, then pairs
                // the chain with a handler bound to the manager and after that with
                // ConfigErrorLogger. It returns the final wrapped result instead of Unit.
                val request = com.applovin.impl.qz(7, easyAppId, api)
                val single = iu.c(request).h(tu.a_2.c)
                val resultHandler =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.d(manager, 2)
                val successConsumer = FunctionConsumer(resultHandler, 3)
                val withSuccess = iu.g(single, successConsumer)
                val errorLogger = ConfigErrorLogger.INSTANCE
                val errorHandler = LambdaAdapter(errorLogger, 5)
                val withErrors = iu.f(withSuccess, errorHandler)
                val completable = du.g(withErrors)
                return du.i_2(completable)
            }
            5 -> {
                val current = (receiver as SettingsRepository).current.get()
                return iu.l_2(current)
            }
            6 -> {
                val adjustId = `object` as String?
                val senderLog = (receiver as BatchSender).log
                val level = Level.INFO
                if (senderLog.enabled) {
                    // Only logs the received id inside quotes; nothing is stored on the sender.
                    val message = android.support.v4.media.f.b("[BATCH] Adjust ID received: \"", adjustId, "\"")
                    senderLog.logger.log(level, message)
                }
                return Unit
            }
            7 -> {
                val isEnabled = `object` as Boolean
                val sender = receiver as ImmediateSender
                // Enabling builds a pipeline over the repository's events with a send action bound
                // to the sender and stores the resulting RxJava Disposable in sender.disposable;
                // disabling sets that slot to null.
                if (isEnabled) {
                    val level = Level.INFO
                    val senderLog = sender.log
                    if (senderLog.enabled) {
                        senderLog.logger.log(level, "[IMM] Start immediate events sending")
                    }
                    val events = sender.repository.events
                    val sendAction = SenderLambda(sender, 6)
                    val mapper = com.applovin.impl.sdk.nativeAd.c(sendAction, 13)
                    val disposable: io.reactivex.rxjava3.disposables.Disposable = hu.o_2(events, mapper).r()
                    sender.disposable.set(disposable)
                } else {
                    val level = Level.INFO
                    val senderLog = sender.log
                    if (senderLog.enabled) {
                        senderLog.logger.log(level, "[IMM] Stop immediate events sending")
                    }
                    sender.disposable.set(null)
                }
                return Unit
            }
            8 -> {
                (receiver as vv.c1_2).dispose()
                return Unit
            }
            else -> {
                // Catches id 9 and every other unlisted id. Each call advances the counter's time
                // by 10, so 120 becomes 130.
                val counter = (receiver as TickTracker).counter
                counter.setTime(counter.getTime() + 10L)
                return Unit
            }
        }
    }
}
