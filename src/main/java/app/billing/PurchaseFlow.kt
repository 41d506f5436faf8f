/*
 * Launches the Play Billing purchase screen for one product as a BillingRequest. subscribe builds
 * the flow parameters, takes the activity from a weak reference, calls launchBillingFlow on the
 * inherited billingClient, and then signals the emitter. A response code of zero means completion,
 * and any other code becomes a BillingException.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import errors.BillingException
import ke.BillingLog as PurchaseLog
import reactive.Completion
import request.BillingRequest
import java.lang.ref.WeakReference
import java.util.logging.Level

class PurchaseFlow(
    activity: Activity,
    val productInfo: ProductDetails,
    val offerToken: String
) : BillingRequest<Unit>() {

    /**
     * The activity is held weakly so the pending request does not keep it alive; once the activity
     * is collected, subscribe throws at requireNotNull.
     */
    val activityRef = WeakReference(activity)

    @Throws(Exception::class)
    override fun subscribe(emitter: Completion.Emitter) {
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
            setProductDetails(productInfo)
            // Non-inapp products use the supplied offer token when one is given
            if (productInfo.productType != BillingClient.ProductType.INAPP && !offerToken.isBlank()) {
                setOfferToken(offerToken)
            }
        }.build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        // Throws IllegalArgumentException before any billing call when the activity has already
        // been collected.
        val activity = requireNotNull(activityRef.get())

        val logger = PurchaseLog.logger
        if (logger.enabled) {
            logger.delegate.log(Level.CONFIG, "launch billing flow: $productInfo")
        }
        // The client comes from BillingRequest; when it is null this line throws instead of
        // signalling the emitter.
        val client = requireNotNull(billingClient)
        val networkResult = client.launchBillingFlow(activity, billingFlowParams)
        val responseCode = networkResult.responseCode
        // Completion here means only that the flow was launched, not that the purchase finished.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            emitter.onComplete()
        } else {
            emitter.onError(BillingException.fromCode(responseCode))
        }
    }
}
