package app.adapters

import com.android.billingclient.api.BillingClient
import io.reactivex.rxjava3.core.Flowable

/** The billing manager as the app's hubs reach it: its connected billing clients. */
interface BillingManager {
    val clientFlowable: Flowable<BillingClient>
}
