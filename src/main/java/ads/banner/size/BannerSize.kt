package ads.banner.size

import android.content.res.Resources

enum class BannerSizeType { STANDARD }

/** A banner size in pixels. */
class BannerSize(val width: Int, val height: Int, val type: BannerSizeType)

/** What a banner's size is worked out from: the resources, and a custom size if configured. */
class BannerSizeConfig(val resources: Resources, val customSize: BannerSize?)
