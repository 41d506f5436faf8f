/*
 * Builds the full set of interstitial adapters, one per network. Each adapter gets its own Di
 * object that pairs that network's provider with the shared InterstitialDi. All nine adapters are
 * created eagerly at construction, so a failing constructor fails the whole source. A filter such
 * as AdNetworkFilter can then narrow the set by configuration.
 */
package ads.interstitial

import alphainterstitial.AlphaInterstitial
import alphainterstitial.AlphaInterstitialProvider
import alphainterstitialdi.AlphaInterstitialDi

import betainterstitial.BetaInterstitial
import betainterstitial.BetaInterstitialProvider
import betainterstitialdi.BetaInterstitialDi

import calendar.Calendar

import configs.Configs
import configs.DefaultConfigs

import deltainterstitial.DeltaInterstitial
import deltainterstitial.DeltaInterstitialProvider
import deltainterstitialdi.DeltaInterstitialDi

import epsiloninterstitial.EpsilonInterstitial
import epsiloninterstitial.EpsilonInterstitialProvider
import epsiloninterstitialdi.EpsilonInterstitialDi

import etainterstitial.EtaInterstitial
import etainterstitial.EtaInterstitialProvider
import etainterstitialdi.EtaInterstitialDi

import gammainterstitial.GammaInterstitial
import gammainterstitial.GammaInterstitialProvider
import gammainterstitialdi.GammaInterstitialDi

import interstitialdi.InterstitialDi

import iotainterstitial.IotaInterstitial
import iotainterstitial.IotaInterstitialProvider
import iotainterstitialdi.IotaInterstitialDi

import mediation.AdapterSource

import thetainterstitial.ThetaInterstitial
import thetainterstitial.ThetaInterstitialProvider
import thetainterstitialdi.ThetaInterstitialDi

import zetainterstitial.ZetaInterstitial
import zetainterstitial.ZetaInterstitialProvider
import zetainterstitialdi.ZetaInterstitialDi

class InterstitialNetworks(
    di: InterstitialDi,
    alphaProvider: AlphaInterstitialProvider,
    betaProvider: BetaInterstitialProvider,
    gammaProvider: GammaInterstitialProvider,
    deltaProvider: DeltaInterstitialProvider,
    epsilonProvider: EpsilonInterstitialProvider,
    zetaProvider: ZetaInterstitialProvider,
    etaProvider: EtaInterstitialProvider,
    thetaProvider: ThetaInterstitialProvider,
    iotaProvider: IotaInterstitialProvider,
) : AdapterSource<InterstitialAdapter> {

    /**
     * Taken from the shared analytics in di, so it is the same calendar the adapters reach through
     * their Di objects.
     */
    val calendar: Calendar = di.analytics.calendar
    /**
     * Always DefaultConfigs, whatever the constructor receives.
     */
    val config: Configs = DefaultConfigs

    /**
     * setOf keeps insertion order, so iteration runs alpha to iota. Entries collapse only if
     * adapter equality treats two as equal. Adding a network means a new provider parameter and
     * one more line here.
     */
    override val adapters: Set<InterstitialAdapter> = setOf(
        AlphaInterstitial(AlphaInterstitialDi(alphaProvider, di)),
        BetaInterstitial(BetaInterstitialDi(betaProvider, di)),
        GammaInterstitial(GammaInterstitialDi(gammaProvider, di)),
        DeltaInterstitial(DeltaInterstitialDi(deltaProvider, di)),
        EpsilonInterstitial(EpsilonInterstitialDi(epsilonProvider, di)),
        ZetaInterstitial(ZetaInterstitialDi(zetaProvider, di)),
        EtaInterstitial(EtaInterstitialDi(etaProvider, di)),
        ThetaInterstitial(ThetaInterstitialDi(thetaProvider, di)),
        IotaInterstitial(IotaInterstitialDi(iotaProvider, di)),
    )
}
