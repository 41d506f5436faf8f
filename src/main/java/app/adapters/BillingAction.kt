package app.adapters

import com.android.billingclient.api.BillingClient
import io.reactivex.rxjava3.core.Flowable

/** Work done on a connected billing client. */
interface BillingAction {

    fun executeOn(client: BillingClient): Flowable<*>
}
