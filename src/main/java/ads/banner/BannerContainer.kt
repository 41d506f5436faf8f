/*
 * Creates a full-width child FrameLayout inside the given parent and hosts banner views in it. The
 * child has the banner height and sits at the top or bottom, pushed in by the offset margin.
 * Banner views enter the child hidden, and actions are posted to the child's queue, where they run
 * with this container as their host. During construction, dependencies load on a background scope,
 * and their config replaces the initial one on the main thread.
 */
package ads.banner

import ads.action.BannerAction
import ads.banner.config.BannerConfig
import ads.coroutines.AdsScopes
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.core.view.isVisible
import com.lorrafen.ads.AdNetwork
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A container for banner ads that loads its dependencies asynchronously and provides methods for managing banner views.
 *
 * @property parentLayout The parent FrameLayout to hold the banner.
 * @property bannerHeight The height of the banner in pixels.
 * @property verticalOffsetPx The vertical offset of the banner in pixels.
 * @property position The position of the banner on the screen (top or bottom).
 * @property lazyDependencies A lazy initialized set of dependencies required for banner functionality.
 * @property initialConfig The initial configuration for banner ads.
 *
 */
@MainThread
internal class BannerContainer(
    private val parentLayout: FrameLayout,
    @Px private val bannerHeight: Int,
    @Px private val verticalOffsetPx: Int,
    private val position: BannerPosition,
    lazyDependencies: LazyDependencies,
    private var initialConfig: BannerConfig
) : BannerHost {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings. The handler
     * discards uncaught exceptions, so they do not crash the app.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
    private var job: Job? = null

    /**
     * Refers to a view without keeping it alive and starts out empty.
     */
    private var viewRef: WeakReference<View> = WeakReference(null)

    /**
     * Loads the dependencies in the background and then applies their configuration on the main thread.
     */
    init {
        // Reading the Lazy value here builds the DependencyFactory on the background thread the
        // first time. Until the main-thread block runs, initialConfig keeps the value passed to
        // the constructor.
        AdsScopes.backgroundScope.launch {
            val dependencies = lazyDependencies.dependencies.value
            // The config is written on the main thread to match this class's @MainThread contract.
            withContext(Dispatchers.Main) {
                initialConfig = dependencies.configService()
            }
        }
    }

    /**
     * Properties initialize in declaration order, so this runs after the load above has been
     * launched. The strip is attached to the parent while the container is being constructed.
     */
    private val bannerLayout: FrameLayout = FrameLayout(parentLayout.context).also {
        it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, bannerHeight, position.gravity)
            .apply {
                // Only the edge the strip is pinned to gets the offset. For example, TOP with
                // offset 20 gives topMargin 20 and bottomMargin 0.
                topMargin = if (position == BannerPosition.TOP) verticalOffsetPx else 0
                bottomMargin = if (position == BannerPosition.BOTTOM) verticalOffsetPx else 0
            }
        parentLayout.addView(it)
    }

    /**
     * Retrieves a snapshot of the current state of the BannerContainer.
     *
     * @return A BannerContainerSnapshot object containing information about the BannerContainer's state.
     */
    internal fun snapshot() = BannerContainerSnapshot(
        context.hashCode(),
        parentLayout.hashCode(),
        bannerHeight,
        verticalOffsetPx,
        position
    )

    /**
     * Returns the context of the parent layout.
     */
    override fun getContext(): Context = parentLayout.context

    /**
     * Gets the position of the banner ad.
     */
    override fun getPosition(): BannerPosition = position

    /**
     * Removes a banner ad view from the layout.
     */
    override fun removeBanner(view: ViewGroup) {
        bannerLayout.removeView(view)
    }

    /**
     * Posts an action to be executed on the bannerLayout.
     */
    override fun postAction(action: BannerAction) {
        // The action is deferred to a later pass of the UI loop rather than run inside the
        // caller's stack.
        bannerLayout.post { action.invoke(this) }
    }

    /**
     * Adds a banner view to the ad container.
     *
     * @param view The banner view to add.
     *
     */
    override fun addBanner(view: View) {
        // Setting isVisible to false makes the view GONE, so it takes no layout space until it is
        // made visible.
        view.isVisible = false
        // The view wraps its content and uses the strip's gravity, so it hugs the same edge as the
        // strip.
        bannerLayout.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                position.gravity
            )
        )
    }

    /**
     * Adds a banner view with custom layout params to the ad container.
     *
     * @param view The banner view to add.
     * @param params The custom layout params for the banner view.
     */
    fun addBannerWithParams(view: View, params: FrameLayout.LayoutParams) {
        // Starts hidden like addBanner does, but the caller's params are used unchanged.
        view.isVisible = false
        bannerLayout.addView(view, params)
    }

    /**
     * BannerAdBase.getAdSize checks this list to decide whether a configured custom size may
     * apply.
     */
    companion object {

        /**
         * Ad networks of the AdMob and Google Ad Manager family.
         */
        @JvmField
        internal val SUPPORTED_NETWORKS = listOf(
            AdNetwork.AdMob,
            AdNetwork.AdMobNative,
            AdNetwork.AdMobDalvaVel,
            AdNetwork.AdMobNativeDalvaVel,
            AdNetwork.GoogleAdManager,
            AdNetwork.GoogleAdManagerDalvaVel
        )
    }
}
