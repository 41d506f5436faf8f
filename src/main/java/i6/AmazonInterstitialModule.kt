package i6

import logging.LoggerDiImpl
import network.amazon.dalvavel.AmazonDalvaVelNetwork
import wa.DalvaVelNetworkConfig

/** Amazon's post-bid config: the network's, and the prices of Amazon's price points. */
class AmazonConfig(val pricePoints: Map<String, Double> = emptyMap()) : DalvaVelNetworkConfig()

/** What the post-bid networks share: the ads module's logger and clock. */
class CommonDependencies(val analytics: LoggerDiImpl)

/** What Amazon's post-bid interstitial adapter is built from. */
class AmazonInterstitialModule(val wrapper: AmazonDalvaVelNetwork, val common: CommonDependencies)
