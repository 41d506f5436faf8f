/*
 * Lets code in app.banner.log use ads.banner.log.BannerLog by its short name.
 */
package app.banner.log

typealias BannerLog = ads.banner.log.BannerLog
