/*
 * The store for Unity's purchases, made once by BillingPlugin.EasyStoreInit. It connects one Play
 * Billing client at creation and keeps it; each connection restores the purchases the user owns.
 * Products are asked for by the store type each id was given, inapp when none. Outcomes go to
 * Unity as results: connection results through core.client.connection, the others through
 * core.results. A purchase counts only when Play signed it with the app's key (appKey).
 */
package xd

import android.app.Activity
import android.app.Application
import android.util.Base64
import app.adapters.FunctionWrapper
import app.adapters.ResultActionHandler
import app.billing.PurchaseFlow
import app.billing.ResultHandler
import app.handlers.PurchaseFlowHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult as PlayResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import errors.BillingException
import events.EventPublisher
import ie.PurchasesResult
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import ke.BillingLog
import org.json.JSONArray
import org.json.JSONObject
import tracking.NamedEvent
import tracking.TrackingEvent

/**
 * appKey must decode as isSigned expects, or every purchase counts as unsigned. productTypes seeds
 * the id-to-type map that typeOf reads.
 */
class BillingManager(
    application: Application,
    private val appKey: String,
    productTypes: Map<String, String>,
) : BillingApi {

    /**
     * Copied into a ConcurrentHashMap so addProducts and typeOf can run on different threads; the
     * caller's map is not kept.
     */
    private val productTypes = ConcurrentHashMap(productTypes)

    /** Purchases, restores and consumes, as results for Unity. */
    @JvmField
    val events = EventPublisher<TrackingEvent>()

    /**
     * A BehaviorSubject replays the latest connection result to each new subscriber. So
     * observeResults called after setup still receives ESStoreConnected or the failure.
     */
    private val connectionResults = BehaviorSubject.create<TrackingEvent>()

    /**
     * events must stay above this line, because Core's initializer calls events.observe() and
     * properties initialize top to bottom.
     */
    val core = Core()

    /** The connected client that every request uses; it connects once, for the app's life. */
    val clientFlowable: Flowable<BillingClient> = Flowable.create<BillingClient>({ emitter ->
        val client = BillingClient.newBuilder(application)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build()
        // Runs once: replay(1).autoConnect() subscribes upstream a single time and hands the
        // cached client, or the cached error, to every later subscriber.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: PlayResult) {
                // On OK, both the connection result and the client are emitted. replay(1) then
                // keeps this client for every later onClient call.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    connectionResults.onNext(TrackingEvent("ESStoreConnected"))
                    emitter.onNext(client)
                } else {
                    // A failed setup ends the flowable with this error. Because autoConnect
                    // connects only once, later requests get the error replayed and no reconnect
                    // is tried.
                    val error = BillingException.fromCode(billingResult.responseCode)
                    connectionResults.onNext(NamedEvent("ESStoreConnectionFailed", error))
                    emitter.tryOnError(error)
                }
            }

            override fun onBillingServiceDisconnected() {
                // tryOnError rather than onError: a disconnect after a failed setup would be a
                // second terminal event. tryOnError drops it instead of routing it to RxJava's
                // global error handler.
                emitter.tryOnError(BillingException.fromCode(BillingResponseCode.SERVICE_DISCONNECTED))
            }
        })
        // Flowable.create runs this on the emitter's error as well as on cancellation, so a failed
        // setup or a disconnect ends the connection. autoConnect never cancels upstream when
        // subscribers leave.
        emitter.setCancellable { client.endConnection() }
    }, BackpressureStrategy.LATEST).replay(1).autoConnect()

    init {
        // This first subscription is what starts the connection, and restore runs on the client
        // emitted after a successful setup. The error handler keeps a failed connection out of
        // RxJava's global error handler.
        clientFlowable.subscribe({ restore() }, { log(Level.SEVERE, "Billing connection failed", it) })
    }

    override fun loadProducts(productIds: List<String>): Single<List<JSONObject>> {
        // Splits ids by their stored type. For example, ["gems", "vip"] with vip mapped to subs
        // gives {inapp=[gems], subs=[vip]}. An id whose type is neither inapp nor subs is never
        // queried.
        val byType = productIds.groupBy(::typeOf)
        // Both queries must succeed or zip fails. If the filter below rejects the combined list,
        // toSingle ends the Single with NoSuchElementException.
        return Single.zip(
            queryProducts(ProductType.INAPP, byType[ProductType.INAPP]),
            queryProducts(ProductType.SUBS, byType[ProductType.SUBS]),
        ) { inApp, subs -> listOf(inApp, subs) }
            .map { PurchaseFlowHandler(0).invoke(it) as List<*> }
            .filter { PurchaseFlowHandler(1).invoke(it) as Boolean }
            .toSingle()
            .map { products -> products.map { toJson(it as ProductDetails) } }
    }

    override fun launchBillingFlow(activity: Activity, productId: String): Completable =
        launchBillingFlowWithOffer(activity, productId, "")

    /**
     * The details are queried first, by the id's stored type. first() throws
     * NoSuchElementException, failing the Completable, when Play returns no details for the id.
     */
    override fun launchBillingFlowWithOffer(activity: Activity, productId: String, offerToken: String): Completable =
        queryProducts(typeOf(productId), listOf(productId))
            .map { it.first() }
            .flatMapCompletable { details ->
                val flow = PurchaseFlow(activity, details, offerToken)
                // Failures of the flow itself go to ResultHandler through doOnError. A failure of
                // the details query above ends the Completable without reaching ResultHandler.
                clientFlowable.firstOrError()
                    .flatMapCompletable { flow.executeOn(it) }
                    .doOnError { ResultHandler(0, this, details).invoke(it) }
            }

    /**
     * Searches inapp and subs purchases together for the first one listing productId. A failed
     * query, or NoSuchElementException from first when none matches, goes to FunctionWrapper
     * before the Completable fails.
     */
    override fun consume(productId: String): Completable =
        ownedPurchases()
            .map { owned -> owned.first { productId in it.products } }
            .doOnError { FunctionWrapper(0, this, productId).invoke(it) }
            .flatMapCompletable { consumePurchase(it) }

    override fun addProducts(products: Map<String, String>) {
        // An id given again takes its newest type for later loads and purchases.
        productTypes.putAll(products)
    }

    private fun typeOf(productId: String): String = productTypes[productId] ?: ProductType.INAPP

    private fun onPurchasesUpdated(billingResult: PlayResult, purchases: List<Purchase>?) {
        // A non-OK code, such as a cancelled purchase, or a null list goes to PurchaseFlowHandler
        // as a BillingException, and nothing is published.
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
            PurchaseFlowHandler(2).invoke(BillingException.fromCode(billingResult.responseCode))
            return
        }
        // Each purchase is checked on its own, so one unsigned purchase does not hold back the
        // signed ones in the same list.
        for (purchase in purchases) {
            if (isSigned(purchase)) {
                events.publish(PurchasesResult("ESPurchaseSucceeded", purchase))
            } else {
                PurchaseFlowHandler(2).invoke(SecurityException("Purchase not signed with the app key: $purchase"))
            }
        }
    }

    /** Hands Unity the purchases the user owns that Play signed for this app. */
    private fun restore() {
        // Unsigned purchases are skipped here; isSigned logs them. Failures are only logged, since
        // no caller waits on restore.
        ownedPurchases().subscribe({ owned ->
            owned.filter(::isSigned).forEach { events.publish(PurchasesResult("ESPurchaseRestored", it)) }
        }, { log(Level.SEVERE, "Could not restore purchases", it) })
    }

    /** Consumes an owned purchase with Play by its token. */
    private fun consumePurchase(purchase: Purchase): Completable {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Like every request, this waits on onClient for the connected client before asking Play.
        return onClient { client ->
            Single.create<String> { emitter ->
                client.consumeAsync(consumeParams) { result, token ->
                    if (result.responseCode == BillingResponseCode.OK) {
                        emitter.onSuccess(token)
                    } else {
                        emitter.tryOnError(BillingException.fromCode(result.responseCode))
                    }
                }
            }
        }
            .doOnError { ResultActionHandler(0, this, purchase).invoke(it) }
            .doOnSuccess {
                // Only the purchase's first product is reported; for example, products [a, b]
                // gives productId=a.
                events.publish(TrackingEvent("ESConsumeTransactionSucceeded").apply { params["productId"] = purchase.products[0] })
            }
            .ignoreElement()
    }

    private fun queryProducts(type: String, ids: List<String>?): Single<List<ProductDetails>> {
        // Null or empty ids return at once without touching the client. This lets loadProducts zip
        // an empty list for a type that has no ids.
        if (ids.isNullOrEmpty()) return Single.just(emptyList())
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() })
            .build()
        // A query made before setup finishes waits for the client. If setup failed, the query
        // fails with the connection's error.
        return onClient { client ->
            Single.create { emitter ->
                client.queryProductDetailsAsync(params) { result, details ->
                    if (result.responseCode == BillingResponseCode.OK) {
                        emitter.onSuccess(details)
                    } else {
                        emitter.tryOnError(BillingException.fromCode(result.responseCode))
                    }
                }
            }
        }
    }

    /**
     * If either query fails the zip fails, so one failing type hides the other type's purchases
     * too. Results are listed inapp first, then subs.
     */
    private fun ownedPurchases(): Single<List<Purchase>> =
        Single.zip(queryPurchases(ProductType.INAPP), queryPurchases(ProductType.SUBS)) { inApp, subs -> inApp + subs }

    private fun queryPurchases(type: String): Single<List<Purchase>> {
        val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
        return onClient { client ->
            Single.create { emitter ->
                client.queryPurchasesAsync(params) { result, purchases ->
                    if (result.responseCode == BillingResponseCode.OK) {
                        emitter.onSuccess(purchases)
                    } else {
                        emitter.tryOnError(BillingException.fromCode(result.responseCode))
                    }
                }
            }
        }
    }

    /**
     * Takes the first client from the replayed flowable, so every request shares the one
     * connection and never opens its own.
     */
    private fun <T : Any> onClient(request: (BillingClient) -> Single<T>): Single<T> =
        clientFlowable.firstOrError().flatMap { request(it) }

    /** Whether Play signed the purchase with the app key: the base64 of the app's X.509 RSA public key. */
    private fun isSigned(purchase: Purchase): Boolean {
        // The key is parsed on every check. A malformed appKey or signature makes Base64 throw
        // IllegalArgumentException or KeyFactory or Signature throw GeneralSecurityException, and
        // both count as unsigned instead of crashing.
        val signed = try {
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(appKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // The signature covers originalJson exactly as Play sent it, so these bytes must
                // not be rebuilt from parsed fields.
                update(purchase.originalJson.toByteArray())
                verify(Base64.decode(purchase.signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
        if (!signed) log(Level.SEVERE, "Purchase not signed with the app key: $purchase")
        return signed
    }

    /**
     * A subscription has no one-time offer, so its price is null, and JSONObject.put with null
     * removes the key, leaving no price entry. An inapp product gets an empty offers array.
     */
    private fun toJson(details: ProductDetails): JSONObject = JSONObject()
        .put("productId", details.productId)
        .put("type", details.productType)
        .put("title", details.title)
        .put("price", details.oneTimePurchaseOfferDetails?.formattedPrice)
        .put("offers", JSONArray(details.subscriptionOfferDetails.orEmpty().map {
            // Only the first pricing phase's price is kept per offer, so for an offer that starts
            // with a trial phase, the trial phase's price is reported.
            JSONObject().put("offerToken", it.offerToken).put("price", it.pricingPhases.pricingPhaseList[0].formattedPrice)
        }))

    private fun log(level: Level, message: String, error: Throwable? = null) {
        val log = BillingLog.log
        // The enabled flag is checked on every call, so nothing is logged while the billing log is
        // off.
        if (log.isEnabled) log.logger.log(level, message, error)
    }

    /**
     * Core, Client and Connection only nest the two streams under the path core.client.connection.
     * As inner classes they read this manager's fields.
     */
    inner class Core {
        val client = Client()
        val results: Observable<TrackingEvent> = events.observe()
    }

    inner class Client {
        val connection = Connection()
    }

    inner class Connection {
        fun observeResults(): Observable<TrackingEvent> = connectionResults
    }

    companion object {
        /**
         * Volatile so that a value written on one thread is seen by readers on others.
         */
        @Volatile
        var instance: BillingManager? = null
    }
}
