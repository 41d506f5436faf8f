/*
 * Returns the adaptive flag for one network: mediator flag for AdMob or Google Ad Manager,
 * DalvaVel flag for their DalvaVel variants, otherwise false.
 */
package app.banner

import com.lorrafen.ads.AdNetwork

class AdNetworkEnabledSupplier(val controller: BannerHeightController, val adNetwork: AdNetwork) : () -> Boolean {
    override fun invoke(): Boolean {
        return when {
            adNetwork in controller.bannerNetworks -> controller.mediatorEnabled
            adNetwork in controller.dalvaVelNetworks -> controller.dalvaVelEnabled
            else -> false
        }
    }
}
