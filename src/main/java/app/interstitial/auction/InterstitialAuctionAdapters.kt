package app.interstitial.auction

import app.activityaware.interstitial.ActivityAwareInterstitialAdapter
import app.bidmachine.interstitial.BidMachineInterstitialAdapter
import app.gam.interstitial.GoogleAdManagerInterstitialAdapter
import app.inmobi.interstitial.InMobiInterstitialAdapter
import app.inneractive.interstitial.InneractiveInterstitialAdapter
import app.interstitial.di.InterstitialProviderDi
import app.ironsource.interstitial.IronSourceInterstitialAdapter
import app.mediator.interstitial.MediatorInterstitialAdapter
import app.ogury.interstitial.OguryInterstitialAdapter
import app.pubnative.interstitial.PubNativeInterstitialAdapter
import app.standalone.interstitial.StandaloneInterstitialAdapter
import app.tiktok.interstitial.TikTokInterstitialAdapter

/** The interstitial adapters of the networks that take part in interstitial auctions. */
class InterstitialAuctionAdapters(
    val providerDi: InterstitialProviderDi,
    val activityAware: ActivityAwareInterstitialAdapter,
    val bidMachine: BidMachineInterstitialAdapter,
    val inneractive: InneractiveInterstitialAdapter,
    val ironSource: IronSourceInterstitialAdapter,
    val inMobi: InMobiInterstitialAdapter,
    val pubNative: PubNativeInterstitialAdapter,
    val googleAdManager: GoogleAdManagerInterstitialAdapter,
    val ogury: OguryInterstitialAdapter,
    val mediator: MediatorInterstitialAdapter,
    val standalone: StandaloneInterstitialAdapter,
    val tikTok: TikTokInterstitialAdapter,
)
