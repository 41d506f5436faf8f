/*
 * Cancellation callback for an Amazon interstitial load that cancels the launched load job and,
 * while the load is unfinished, detaches the listener from the proxy so late SDK callbacks reach
 * nothing.
 */
package network.amazon.dalvavel

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 광고 로딩 작업이 취소되었을 때 처리하는 handler
 */
internal class AdLoadCancelHandler(
    val job: Job,
    val adapter: AmazonInterstitialAdapter,
    val loadingFlag: AtomicBoolean,
    val proxy: ListenerProxy,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // cancel job
        job.cancel()

        // The flag is cleared only in AdLoadListener.onAdLoaded, so true means no ad has loaded
        // yet.
        if (loadingFlag.get()) {
            // load was canceled
            // remove proxy to ensure adapter cleanup
            proxy.listener = null
        }
    }
}
