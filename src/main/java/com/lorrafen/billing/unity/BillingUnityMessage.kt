package com.lorrafen.billing.unity

import com.android.billingclient.api.Purchase
import com.lorrafen.unity.EventBuilder
import org.json.JSONArray
import org.json.JSONObject

/** A message from the store to Unity, its params taken from a result's message, a purchase or products. */
class BillingUnityMessage(name: String) : EventBuilder(name) {

    /** Puts each member of the message, a JSON object's text. */
    fun put(message: String): BillingUnityMessage {
        val json = JSONObject(message)
        json.keys().forEach { put(it, json.get(it)) }
        return this
    }

    /** Puts the purchase as Play signed it: its JSON, with the signature. */
    fun putPurchase(key: String, purchase: Purchase): BillingUnityMessage {
        put(key, JSONObject(purchase.originalJson).put("signature", purchase.signature))
        return this
    }

    fun putProducts(key: String, products: List<*>): BillingUnityMessage {
        put(key, JSONArray(products))
        return this
    }
}
