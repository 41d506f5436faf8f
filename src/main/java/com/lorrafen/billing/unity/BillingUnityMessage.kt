package com.lorrafen.billing.unity

import com.lorrafen.unity.EventBuilder
import org.json.JSONArray

/** A message from the store to Unity. */
class BillingUnityMessage(name: String) : EventBuilder(name) {

    fun putProducts(key: String, products: List<*>): BillingUnityMessage {
        put(key, JSONArray(products))
        return this
    }
}
