package request

import com.android.billingclient.api.BillingClient
import io.reactivex.rxjava3.core.Completable
import reactive.Completion

/**
 * One request to Play Billing on a connected client: subscribe makes it with billingClient and
 * tells the emitter how it ended.
 */
abstract class BillingRequest<T> {

    var billingClient: BillingClient? = null

    @Throws(Exception::class)
    abstract fun subscribe(emitter: Completion.Emitter)

    /** Makes the request on client once the completable is subscribed; what subscribe throws is its error. */
    fun executeOn(client: BillingClient): Completable = Completable.create { emitter ->
        billingClient = client
        subscribe(object : Completion.Emitter {
            override fun onComplete() = emitter.onComplete()

            override fun onError(error: Throwable) {
                emitter.tryOnError(error)
            }
        })
    }
}
