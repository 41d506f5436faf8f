/*
 * Runs zero-argument actions chosen by a branch number, casting the stored context to the type
 * each branch needs. The actions start the spent-time interval, refresh consent when the region
 * comes from the server, format the screen size, close the current ad, iterate an array, or finish
 * a swap timer.
 */
package app.analytics.spent

import app.ads.AdController
import app.device.telemetry.DeviceInfoProvider
import app.lifecycle.GdprConsentManager
import app.region.RegionSource
import app.screen.ScreenUtils
import app.swap.SwapTimer
import app.swap.logging.SwapLog
import com.lorrafen.ads.AdActivities
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.logging.Level

// Runs the body selected by [branch] on [context].
class ActionRunner(
    private val context: Any?,
    private val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val scheduler = Schedulers.computation()
                // The first tick comes after 10 s and then one every 10 s, on the computation
                // scheduler. Each tick is mapped by SwitchedMapper1 branch 0, which adds 10 to the
                // stored spent time, and then passed to SwitchedConsumer branch 0. The disposable
                // is kept on the tracker so that SpentTimeToggleCollector can stop the interval.
                Observable.interval(10L, 10L, TimeUnit.SECONDS, scheduler)
                    .subscribeOn(scheduler)
                    .subscribe(SwitchedConsumer(SwitchedMapper1(context as SpentTimeTracker, 0), 0))
                    .let {
                        (context as SpentTimeTracker).timerDisposable?.dispose()
                        (context as SpentTimeTracker).timerDisposable = it
                        return Unit
                    }
            }

            1 -> {

                with(context as GdprConsentManager) {
                    // Consent is refreshed only when the region setting came from the server; any
                    // other source leaves it unchanged.
                    if (regionSettings.getSource() == RegionSource.SERVER) {
                        update()
                    }
                    return Unit
                }
            }

            2 -> {
                with(context as DeviceInfoProvider) {
                    val size = ScreenUtils.getScreenSize(this.context)
                    return DeviceInfoProvider.formatResolution(size)
                }
            }

            3 -> {

                with(context as AdController) {

                    // The current ad is closed if there is one. The resumed activity is then
                    // finished only if it is an ad activity, so non-ad screens stay open.
                    getCurrentAd()?.close()


                    val activity = activityTracker.getResumedActivity()

                    if (activity != null) {
                        if (AdActivities.isAdActivity(activity)) {
                            activity.finish()
                        }
                    }
                    return Unit
                }
            }

            4 -> {
                return (context as Array<*>).iterator()
            }

            else -> {

                val swapLog = SwapLog.log
                if (swapLog.enabled) {
                    swapLog.delegate.log(Level.CONFIG, "[Swap] Timer finish")
                }

                with(context as SwapTimer) {
                    // The timer reference is cleared before onFinish runs, so onFinish sees no
                    // active timer.
                    timer = null
                    onFinish.invoke()
                    return Unit
                }
            }
        }
    }

}
