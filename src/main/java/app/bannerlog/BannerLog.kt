/*
 * Another short name for ads.banner.log.BannerLog, in app.bannerlog.
 */
package app.bannerlog

typealias BannerLog = ads.banner.log.BannerLog
