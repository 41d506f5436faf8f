package ads.banner

/**
 * A snapshot of the current state of a BannerContainer.
 *
 * @property contextHashCode The hash code of the context associated with the BannerContainer.
 * @property frameLayoutHashCode The hash code of the FrameLayout that serves as the parent of the BannerContainer.
 * @property bannerHeight The height of the banner in pixels.
 * @property verticalOffsetPx The vertical offset in pixels for the banner position.
 * @property bannerPosition The position of the banner (e.g., top or bottom) within the parent FrameLayout.
 */
internal data class BannerContainerSnapshot(
    val contextHashCode: Int,
    val frameLayoutHashCode: Int,
    val bannerHeight: Int,
    val verticalOffsetPx: Int,
    val bannerPosition: BannerPosition
)
