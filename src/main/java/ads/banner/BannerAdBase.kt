/*
 * Tracks a banner ad's lifecycle as an integer state guarded by a lock and mirrors each change
 * into a state flow that getStateFlow exposes. transitionTo enforces the allowed moves between
 * IDLE, SHOWING and CLICKED. Only destroy can enter DESTROYED, and destroy also completes the
 * flow. Subclasses supply the view through createBannerView, which both getBannerView and
 * getAdSize call. getAdSize then sets that view's height from the network and the size config.
 */
package ads.banner

import ads.banner.log.BannerLog
import ads.banner.logger.BannerLogger
import ads.banner.size.BannerSize
import ads.banner.size.BannerSizeConfig
import ads.banner.size.BannerSizeType
import ads.impression.ImpressionData
import android.view.View
import androidx.annotation.CallSuper
import com.lorrafen.coloring.book.R
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import kotlin.concurrent.withLock

/**
 * Order matters, because transitionTo compares these values numerically.
 */
private const val IDLE = 0
private const val SHOWING = 1
private const val CLICKED = 2
private const val DESTROYED = 3

/**
 * Base class for banner ad implementations.
 *
 * @property impressionData The ad impression data.
 * @property logger The logger for tracking ad events and elapsed time.
 */
internal abstract class BannerAdBase(
    private val impressionData: ImpressionData,
    private val logger: BannerLogger
) : BannerAd2 {

    /**
     * Volatile so that isShowing, which reads without the lock, sees the latest write.
     */
    @Volatile
    private var state = IDLE

    private val tag: String = "[AD: ${impressionData.network} (${impressionData.id.id}]"

    /**
     * Seeded with IDLE. stateFlowView is the same object, exposed through the hu.n_2 type.
     */
    private val stateFlow: iv.a_2<Int> = iv.a_2.w(state)
    private val stateFlowView: hu.n_2<Int> = stateFlow

    private val lock = ReentrantLock()

    init {
        stateFlowView.s { }
    }

    /**
     * Logs the elapsed time for an operation.
     *
     * @param elapsedTime The time elapsed.
     */
    final override fun logElapsed(elapsedTime: Long) {
        logger.logElapsed(elapsedTime)
    }

    /**
     * Returns a flow view of the ad's state.
     *
     * @return The flow view of the ad's state.
     */
    final override fun getStateFlow(): hu.n_2<Int> =
        stateFlowView

    /**
     * Attempts to transition the ad to the specified state.
     *
     * @param newState The new state to transition to.
     * @return True if the state transition was successful, false otherwise.
     */
    internal fun transitionTo(newState: Int): Boolean {
        val log = BannerLog.log
        // The state name is built only when logging is on, so disabled logging costs just this
        // check.
        if (log.isEnabled) {
            val stateName = when (newState) {
                IDLE -> "IDLE"
                SHOWING -> "SHOWING"
                CLICKED -> "CLICKED"
                DESTROYED -> "DESTROYED"
                else -> "Not Implemented!"
            }
            log.logger.log(Level.FINE, "$tag Attempt State Transition: $stateName")
        }

        // Synchronized state update
        lock.withLock {
            // Repeating the current state returns false, so no duplicate update is made.
            if (state == newState) {
                return false
            } else {
                when (newState) {
                    // DESTROYED is refused here so that entering it always goes through destroy,
                    // which also completes the flow.
                    DESTROYED -> {
                        if (log.isEnabled) {
                            log.logger.log(Level.SEVERE, "$tag Call destroy method directly")
                        }
                        return false
                    }

                    // Refused from SHOWING, CLICKED or DESTROYED. For example, CLICKED to SHOWING
                    // returns false.
                    SHOWING -> if (state >= SHOWING) {
                        return false
                    }

                    // Requires at least SHOWING, so IDLE to CLICKED fails. DESTROYED passes this
                    // check but is stopped just below.
                    CLICKED -> if (state < SHOWING) {
                        return false
                    }
                }
                // A destroyed ad never leaves the destroyed state
                if (state == DESTROYED) {
                    // IDLE has no rule above, so SHOWING to IDLE or CLICKED to IDLE succeeds.
                    // DESTROYED to IDLE ends here.
                    return false
                }
                // Change state
                updateState(newState)
            }
        }

        // State transition was successful
        return true
    }

    @CallSuper
    override fun destroy() {
        // Holding the same lock as transitionTo means no transition can slip in between the check
        // and the write.
        lock.withLock {
            if (state == DESTROYED) {
                val log = BannerLog.log
                if (log.isEnabled) {
                    log.logger.log(Level.WARNING, "$tag Already destroyed")
                }
            } else {
                updateState(DESTROYED)
                // Completes only after DESTROYED has been pushed, and a second destroy only logs a
                // warning, so completion happens once.
                stateFlow.onComplete()
            }
        }
    }

    final override fun getImpressionData(): ImpressionData =
        impressionData

    /**
     * Calls createBannerView on every request, so any reuse of views is up to the subclass.
     */
    final override fun getBannerView(): View? {
        return createBannerView()
    }

    override fun isExpandable(): Boolean = false

    final override fun getAdSize(adConfig: BannerSizeConfig): BannerSizeType {
        val banner = createBannerView()

        val layoutParams = banner?.layoutParams
        // With no view or no layout params, the result is STANDARD and nothing is resized.
        if (banner == null || layoutParams == null) {
            return BannerSizeType.STANDARD
        }

        val resources = adConfig.resources
        val defaultBannerSize = BannerSize(
            resources.getDimensionPixelSize(R.dimen.easy_banner_width),
            resources.getDimensionPixelSize(R.dimen.easy_banner_height),
            BannerSizeType.STANDARD
        )
        val network = impressionData.network
        val isSupportedNetwork = network in BannerContainer.SUPPORTED_NETWORKS
        // A custom size applies only for networks in SUPPORTED_NETWORKS whose config has a
        // non-null customSize. For example, AdMob with a custom size of height 90 gets height 90
        // and that size's type, while other networks get the dimen default and STANDARD.
        val adSize = if (isSupportedNetwork) {
            adConfig.customSize ?: defaultBannerSize
        } else {
            defaultBannerSize
        }
        // Only the height is set, and the layout is requested so the new height takes effect.
        layoutParams.height = adSize.height
        banner.requestLayout()
        return adSize.type
    }

    /**
     * CLICKED still counts as showing.
     */
    final override fun isShowing(): Boolean = state == SHOWING || state == CLICKED

    override fun isCached(): Boolean = false

    override fun isPaused(): Boolean = false

    /**
     * Updates the state of the ad and notifies the state flow.
     *
     * @param newState The new state to update to.
     */
    private fun updateState(newState: Int) {
        // In the shown code, this is only called while the lock is held.
        val log = BannerLog.log
        if (log.isEnabled) {
            val oldState = when (state) {
                IDLE -> "IDLE"
                SHOWING -> "SHOWING"
                CLICKED -> "CLICKED"
                DESTROYED -> "DESTROYED"
                else -> "Not Implemented!"
            }
            val dstState = when (newState) {
                IDLE -> "IDLE"
                SHOWING -> "SHOWING"
                CLICKED -> "CLICKED"
                DESTROYED -> "DESTROYED"
                else -> "Not Implemented!"
            }
            log.logger.log(Level.INFO, "$tag State update: $oldState->$dstState")
        }
        // Synchronized state update
        this.state = newState
        // Post update to the subscribed flows
        stateFlow.b(newState)
    }

    /**
     * Creates the banner view for the ad.
     *
     * @return The created banner view, or null if banner view could not be created.
     */
    protected abstract fun createBannerView(): View?
}
