/*
 * Bridges Unity calls into the billing library. Static entry points take a JSON parameter string,
 * act on the shared BillingManager and send outcomes back as Unity messages. EasyStoreInit must
 * run first, because it creates the shared instance that the other store calls reach through
 * billingService. It also subscribes to two result streams and sends each result to Unity on the
 * Unity scheduler.
 */
package com.lorrafen.billing.unity

import android.app.Application
import com.lorrafen.unity.UnityActivityHolder
import com.lorrafen.unity.EventBuilder as UnityMessage
import com.lorrafen.unity.UnityParams
import com.lorrafen.unity.UnitySchedulers
import tracking.TrackingEvent as BillingResult
import ie.PurchasesResult
import java.util.logging.Level
import ke.BillingLog
import org.json.JSONException
import xd.BillingApi
import xd.BillingManager

object BillingPlugin {

    /**
     * Resolved on first use; it throws when no instance exists yet, so calling a store method
     * before a successful EasyStoreInit fails at that point.
     */
    private val billingService: BillingApi by lazy {
        requireNotNull(BillingManager.instance)
    }

    @JvmStatic
    fun EasyStoreInit(params: String) {
        val args = UnityParams.parse(params, "couldn't parse init params")
        // The logs flag is optional. A non-boolean value such as "yes" makes getBoolean throw,
        // which is read as false and turns logging off.
        if (args.has("logs")) {
            val json = args.json
            val isDebug = try {
                json.getBoolean("logs")
            } catch (e: JSONException) {
                json.toString()
                false
            }
            BillingLog.log.setLevel(if (isDebug) Level.ALL else Level.OFF)
        }

        val context = UnityActivityHolder.getActivity()
        val billing: BillingManager
        // Creating an instance needs the activity's application context. Without an activity, this
        // call can only reuse an instance made earlier.
        if (context != null) {
            val applicationContext = context.applicationContext
            val appKey = args.getString("appKey")
            val productTypes = getTypeProductMap(args)
            // Double-checked creation of the shared billing instance
            if (BillingManager.instance == null) {
                synchronized(BillingManager::class.java) {
                    if (BillingManager.instance == null) {
                        val log = BillingLog.log
                        if (log.isEnabled) log.logger.log(Level.INFO, "[Initialize] called")
                        BillingManager.instance = BillingManager(
                            applicationContext.applicationContext as Application,
                            appKey,
                            productTypes
                        )
                        if (log.isEnabled) log.logger.log(Level.INFO, "[Initialize] completed")
                    }
                }
            }
            // When an instance already exists, this call keeps it, so the appKey and product types
            // passed now are not applied.
            billing = requireNotNull(BillingManager.instance)
        } else {
            val log = BillingLog.log
            if (log.isEnabled) {
                log.logger.log(Level.SEVERE, "Could not init billing because UnityActivity doesn't exist")
            }
            // requireNotNull throws when no instance was ever created, and the call then returns
            // without subscribing to any stream.
            billing = try {
                requireNotNull(BillingManager.instance)
            } catch (e: Exception) {
                return
            }
        }

        // Each connection result becomes a Unity message sent on the Unity scheduler. An error is
        // only logged, and it ends this subscription.
        billing.core.client.connection.observeResults()
            .observeOn(UnitySchedulers.scheduler)
            .subscribe(
                { result -> result.unityMessage.send() },
                { error ->
                    val log = BillingLog.log
                    if (log.isEnabled) log.logger.log(Level.SEVERE, "Error received in billing stream", error)
                }
            )
        billing.core.results
            .observeOn(UnitySchedulers.scheduler)
            .subscribe(
                { result -> result.unityMessage.send() },
                { error ->
                    val log = BillingLog.log
                    if (log.isEnabled) log.logger.log(Level.SEVERE, "Error received in billing stream", error)
                }
            )
    }

    @JvmStatic
    fun EasyStoreLoad(params: String) {
        val args = UnityParams.parse(params, "couldn't parse getProductInfo params")
        // Each load sends one message: the product list under items on success, or a bare failure
        // message, since onErrorReturn replaces any error.
        billingService.loadProducts(args.getStringArray("productIds"))
            .observeOn(UnitySchedulers.scheduler)
            .map { products ->
                UnityMessage("EasyStoreProductInfoSuccessfullyLoaded")
                    .put("items", products)
            }
            .onErrorReturn { UnityMessage("EasyStoreProductInfoFailed") }
            .subscribe { message -> message.send() }
    }

    @JvmStatic
    fun EasyStoreBuy(params: String) {
        val args = UnityParams.parse(params, "couldn't parse buy params")
        val activity = UnityActivityHolder.getActivity()
        // The billing flow needs a live activity to host it. Without one, the call is logged and
        // dropped.
        if (activity == null) {
            val log = BillingLog.log
            if (log.isEnabled) log.logger.log(Level.SEVERE, "Could not buy because UnityActivity doesn't exist")
            return
        }
        val offerToken = args.getString("offerToken")
        val productId = args.getString("productId")
        // An empty offer token such as "" selects the plain flow for productId, and any non-empty
        // token selects the offer flow.
        val purchaseResult = if (offerToken.isNotEmpty()) {
            val log = BillingLog.log
            if (log.isEnabled) log.logger.log(Level.FINE, "[Unity] launching billing flow with offer token")
            billingService
                .launchBillingFlowWithOffer(
                    activity = activity,
                    productId = productId,
                    offerToken = offerToken
                )
        } else {
            val log = BillingLog.log
            if (log.isEnabled) log.logger.log(Level.FINE, "[Unity] launching billing flow")
            billingService
                .launchBillingFlow(
                    activity = activity,
                    productId = productId
                )
        }
        // Errors are logged and then turned into completion, so the subscriber never receives an
        // error.
        purchaseResult
            .doOnError { error ->
                val log = BillingLog.log
                if (log.isEnabled) log.logger.log(Level.SEVERE, "[Unity] billing flow failed", error)
            }
            .onErrorComplete()
            .subscribe()
    }

    @JvmStatic
    fun EasyStoreConsume(params: String) {
        val args = UnityParams.parse(params, "couldn't parse consume params")
        // Consume failures end here with no log; the billing manager tells Unity of them.
        billingService
            .consume(productId = args.getString("productId"))
            .onErrorComplete()
            .subscribe()
    }

    @JvmStatic
    fun GetModuleVersion(): String {
        return "5.5.0-streamA"
    }

    @JvmStatic
    fun EasyStoreAddProducts(params: String) {
        val args = UnityParams.parse(params, "couldn't parse addProducts params")
        billingService.addProducts(getTypeProductMap(args))
    }

    /** The message that a result sends to Unity. */
    @JvmStatic
    fun toUnityMessage(result: BillingResult): UnityMessage = result.unityMessage

    /**
     * A PurchasesResult sends its purchase under the purchases key. Any other result sends its
     * message text. Both are tagged with the result's name.
     */
    private val BillingResult.unityMessage: UnityMessage
        get() {
            return when (this) {
                is PurchasesResult -> {
                    BillingUnityMessage(name)
                        .putPurchase("purchases", purchase)
                }
                else -> {
                    BillingUnityMessage(name)
                        .put(message)
                }
            }
        }

    // Maps every listed product id to its store product type
    private fun getTypeProductMap(args: UnityParams): Map<String, String> {
        // Example: consumable ["a"] and nonconsumable ["b"] give {a: inapp, b: inapp}. A missing
        // key adds nothing.
        val inAppProducts: Map<String, String> = listOf("consumable", "nonconsumable")
            .filter { args.has(it) }
            .flatMap { args.getStringArray(it) }
            .associateWith { "inapp" }

        val subscriptions: Map<String, String> = listOf("subs")
            .filter { args.has(it) }
            .flatMap { args.getStringArray(it) }
            .associateWith { "subs" }
        // In a Map plus, the right side wins, so an id listed as both consumable and subs maps to
        // subs. With no lists present, the map is empty.
        return inAppProducts + subscriptions
    }
}
