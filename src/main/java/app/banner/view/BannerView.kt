package app.banner.view

/** The banner's size calculator and the holder of its context, under the names the module gives them. */
typealias BannerLayoutHelper = app.banner.BannerHeightController
typealias BannerContainerProvider = app.banner.BannerContextHolder
