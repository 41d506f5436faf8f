package xd

import android.app.Activity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject

/** The store as Unity's plug-in uses it. */
interface BillingApi {

    /** The store's details of the products (id, type, title, price, offers); an error when it has none of them. */
    fun loadProducts(productIds: List<String>): Single<List<JSONObject>>

    fun launchBillingFlow(activity: Activity, productId: String): Completable

    fun launchBillingFlowWithOffer(activity: Activity, productId: String, offerToken: String): Completable

    /** Consumes the user's purchase of the product, so that it can be bought again. */
    fun consume(productId: String): Completable

    /** Adds products, each id with its store type (inapp, subs). */
    fun addProducts(products: Map<String, String>)
}
