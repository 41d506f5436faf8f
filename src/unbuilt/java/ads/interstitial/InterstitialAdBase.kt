/*
 * Abstract interstitial adapter that fixes the ad type to INTERSTITIAL and passes the provider and
 * calendar to BaseAdapter, typed for interstitial load parameters and ads.
 */
package ads.interstitial

import calendar.Calendar

import com.lorrafen.ads.AdType

import interstitialad.InterstitialAd

import mediation.BaseAdapter

import providers.BaseProvider

abstract class InterstitialAdBase<AdUnitT : Any, ProviderT : BaseProvider<AdUnitT>>(
    provider: ProviderT,
    calendar: Calendar,
) : BaseAdapter<InterstitialLoadParams, InterstitialAd, AdUnitT, ProviderT>(AdType.INTERSTITIAL, provider, calendar),
    InterstitialAdapter
