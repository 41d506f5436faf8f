package app.billing.restore

import io.reactivex.rxjava3.core.Single

/** Of the billing module (its own issue): only what the spent-time hub's other branch calls. */
interface AutoRestoreManager {
    val billingManager: BillingManager

    fun onPurchasesRestored(purchases: List<Any>)

    interface BillingManager {
        val purchaseLoader: PurchaseLoader
    }

    interface PurchaseLoader {
        fun observePurchases(type: String): Single<List<Any>>
    }
}
