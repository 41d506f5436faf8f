package ads.action

import ads.banner.BannerHost

/** Work posted to a banner container, run with it as host. */
fun interface BannerAction {
    fun invoke(host: BannerHost)
}
