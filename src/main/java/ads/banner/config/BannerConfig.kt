/*
 * Gives app.bannerconfig.BannerConfig a name in the ads.banner.config package.
 */
package ads.banner.config

typealias BannerConfig = app.bannerconfig.BannerConfig
