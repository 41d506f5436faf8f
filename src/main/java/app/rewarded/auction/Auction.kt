package app.rewarded.auction

import app.activityaware.rewarded.ActivityAwareRewardedAdapter
import app.auction.AuctionTracker
import app.auction.rules.AuctionRules
import app.bidmachine.rewarded.BidMachineRewardedAdapter
import app.config.AdsConfig
import app.gam.rewarded.GoogleAdManagerRewardedAdapter
import app.inmobi.rewarded.InMobiRewardedAdapter
import app.inneractive.rewarded.InneractiveRewardedAdapter
import app.ironsource.rewarded.IronSourceRewardedAdapter
import app.mediator.rewarded.MediatorRewardedAdapter
import app.ogury.rewarded.OguryRewardedAdapter
import app.rewarded.di.RewardedProviderDi
import app.tiktok.rewarded.TikTokRewardedAdapter
import com.lorrafen.ads.AdType

/** The rewarded adapters of the networks that take part in rewarded auctions. */
class RewardedAuctionAdapters(
    val providerDi: RewardedProviderDi,
    val activityAware: ActivityAwareRewardedAdapter,
    val bidMachine: BidMachineRewardedAdapter,
    val ironSource: IronSourceRewardedAdapter,
    val inMobi: InMobiRewardedAdapter,
    val googleAdManager: GoogleAdManagerRewardedAdapter,
    val inneractive: InneractiveRewardedAdapter,
    val ogury: OguryRewardedAdapter,
    val mediator: MediatorRewardedAdapter,
    val tikTok: TikTokRewardedAdapter,
)

/** The rewarded auction between the networks beside the mediator; off unless its config is on. */
class RewardedAuctionManager(
    val adType: AdType,
    val tracker: AuctionTracker,
    val adapters: RewardedAuctionAdapters,
    val config: AdsConfig.AuctionConfig,
    val rules: AuctionRules,
)
