/*
 * Writes the rewarded ad settings as one indented INFO log block when RewardedLog is enabled: the
 * overall flag, the mediator's network, custom floor and reuse flag, then the DalvaVel reuse and
 * pound flags and the rewarded DalvaVel config of each listed network.
 */
package app.rewarded

import app.configlog.AdsConfig
import app.configlog.ConfigLogger
import app.rewardedlog.RewardedLog

import java.util.logging.Level

class RewardedConfigLogger : ConfigLogger() {

    override fun logConfig(config: AdsConfig) {
        val log = RewardedLog
        // Checked first so the config getters and string building run only when rewarded logging
        // is on.
        if (log.enabled) {
            // The raw string keeps its indentation and blank first and last lines as written. The
            // post-bid Reuse and Pound lines use formatFlag output like the other flag lines.
            log.logger.log(
                Level.INFO,
                """ 
    Rewarded(${formatFlag(config.rewarded().isEnabled)})
        Mediator(${formatFlag(config.rewarded().mediator().isEnabled)})
            -AdNetwork(${config.rewarded().mediator().network().adNetwork.networkName})
            -CustomFloor(${formatFloor(config.rewarded().mediator().customFloor())})
            -Reuse(${formatFlag(config.rewarded().mediator().isReuseEnabled())})
        DalvaVel(${formatFlag(config.rewarded().dalvaVel().isEnabled)})
            -Reuse(${formatFlag(config.rewarded().dalvaVel().isReuseEnabled())})
            -Pound(${formatFlag(config.rewarded().dalvaVel().pound().isEnabled)})
            -AdMob(${formatNetwork(config.adMob().rewardedDalvaVel())})
            -BidMachine(${formatNetwork(config.bidMachine().rewardedDalvaVel())})
            -Unity(${formatNetwork(config.unity().rewardedDalvaVel())})
            -IronSource(${formatNetwork(config.ironSource().rewardedDalvaVel())})
            -InMobi(${formatNetwork(config.inMobi().rewardedDalvaVel())})
            -GoogleAdManager(${formatNetwork(config.googleAdManager().rewardedDalvaVel())})
            -DtExchange(${formatNetwork(config.dtExchange().rewardedDalvaVel())})
        """
            )
        }
    }
}
