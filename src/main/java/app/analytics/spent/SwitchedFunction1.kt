/*
 * Runs one-argument callbacks chosen by a branch number. Each instance pairs a context object with
 * a branch, and invoke casts both the context and the argument to the types that branch expects. A
 * context or argument of the wrong type for the chosen branch fails with ClassCastException. Every
 * branch returns Unit except the match-group lookup, which returns a MatchGroup or null, and the
 * consent check, which returns a Boolean.
 */
package app.analytics.spent

import android.os.Bundle
import app.analytics.Analytics
import billing.PurchaseMerger
import app.billing.restore.AutoRestoreManager
import app.common.ErrorCallback
import app.consent.ConsentSyncController
import app.consent.logging.ConsentSyncLog
import app.consent.sync.PostForceConsentHandler
import app.ets.EtsController
import app.ets.client.EtsWebClient
import app.ets.config.EtsConfig
import app.ets.logging.EtsLog
import app.lifecycle.GdprConsentManager
import com.android.billingclient.api.BillingClient
import com.lorrafen.ads.AdsInitializer
import com.lorrafen.analytics.event.Event
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.logging.Level
import privacy.PrivacyState

// Runs the body selected by [branch] on [context] with the given argument.
class SwitchedFunction1(
    private val context: Any?,
    private val branch: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {

                val l = o as Long
                // The argument is a count of seconds. At 1800 only the 30-minute event fires, at
                // 3600 the 30- and 60-minute events both fire, and at 7200 all three fire.
                val remainder = l % 1800L

                with(context as SpentTimeTracker) {

                    // The checks are independent rather than exclusive, so one value can send
                    // several events; a value of 0 passes all three.
                    if (remainder == 0L) {
                        val name = "ad_spent30mins"
                        val params = Bundle()
                        Analytics.instance.send(Event(name, params))
                    }

                    if (l % 3600L == 0L) {
                        val name = "ad_spent60mins"
                        val params = Bundle()
                        Analytics.instance.send(Event(name, params))
                    }
                    if (l % 7200L == 0L) {
                        val name = "ad_spent120mins"
                        val params = Bundle()
                        Analytics.instance.send(Event(name, params))
                    }

                    return Unit
                }
            }

            1 -> {

                (context as GdprConsentManager).update()
                return Unit
            }

            2 -> {
                val b = o as Boolean

                (context as AdsInitializer).initCompletable.onComplete()
                return Unit
            }

            3 -> {
                val id = o as String?

                (context as app.device.telemetry.DeviceInfoProvider).advertisingId = id
                return Unit
            }

            4 -> {
                val config = o as EtsConfig?

                with(context as EtsController) {

                    _config = config
                    // The config must not be null: a null value passes the nullable cast, is
                    // stored in _config, and then throws NullPointerException here. A disabled
                    // config leaves the client null.
                    client = if (config!!.isEnabled) {
                        val etsLog = EtsLog.log
                        if (etsLog.enabled) {
                            etsLog.delegate.log(Level.INFO, "EtsWebClient created")
                        }
                        EtsWebClient(this.context, service)
                    } else {
                        null
                    }
                    if (logger.enabled) {
                        logger.delegate.log(Level.CONFIG, "Reset server availability timer")
                    }

                    // Server availability, the enable provider and the state are reset on every
                    // config change, whether a client was created or dropped.
                    serverAvailability.set(null)
                    enableProvider.update(true)
                    state.set(1)

                    return Unit
                }
            }

            5 -> {
                val groupIndex = o as Int

                with(context as iw.g) {
                    val matcher = a.a
                    // Matcher.start and Matcher.end return -1 for a group that took no part in the
                    // match, so a negative range.first yields null instead of a group.
                    val range = matcher.start(groupIndex) until matcher.end(groupIndex)
                    return if (range.first >= 0) {
                        val g = a.a.group(groupIndex)
                        MatchGroup(g, range)
                    } else {
                        null
                    }
                }
            }

            6 -> {
                // Only ACCEPTED counts as true; every other status gives false.
                return (context as ConsentSyncController).usState.getPrivacyState() == PrivacyState.ACCEPTED
            }

            7 -> {

                val client = o as BillingClient

                with(context as AutoRestoreManager) {
                    val purchaseLoader = billingManager.purchaseLoader
                    val purchasesInApp = purchaseLoader.observePurchases("inapp")
                    val purchasesSubs = purchaseLoader.observePurchases("subs")

                    // The in-app and subscription purchase queries must both succeed before
                    // PurchaseMerger combines them. An error from either one goes to
                    // ErrorCallback(4) instead of onPurchasesRestored.
                    val zipped = Single.zip(
                        purchasesInApp,
                        purchasesSubs,
                        PurchaseMerger()
                    )

                    val mainThread = AndroidSchedulers.mainThread()

                    // The merged result is delivered on the Android main thread.
                    zipped.observeOn(mainThread)
                        .subscribeBy(onError = ErrorCallback(4), onSuccess = this::onPurchasesRestored)

                    return Unit
                }
            }

            else -> {

                val value = o as Unit

                val syncLog = ConsentSyncLog.log
                if (syncLog.enabled) {
                    syncLog.delegate.log(Level.CONFIG, "[Sync] POST_FORCE consent change detected")
                }
                with(context as PostForceConsentHandler) {
                    // The Unit argument only signals that the change happened; the handler records
                    // it by setting the post-force flag.
                    consentSyncSettings.postForceFlag().set(true)

                    return Unit
                }
            }
        }
    }

}
