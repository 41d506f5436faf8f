package ads.scope

/** The shared scope of banners. */
object DefaultAdScope : AdScope
