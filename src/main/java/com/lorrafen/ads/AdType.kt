package com.lorrafen.ads

/** The ad types; the code names the three main ones in two spellings, which are the same values. */
enum class AdType {
    BANNER,
    INTERSTITIAL,
    INTERSTITIAL_STATIC,
    REWARDED,
    NONE;

    companion object {
        @JvmField
        val Banner = BANNER

        @JvmField
        val Interstitial = INTERSTITIAL

        @JvmField
        val Rewarded = REWARDED
    }
}

/** The stage of the ad flow a config applies to. */
enum class AdStage { DALVAVEL }

/** Where a banner comes from; [app.banner.BannerHeightController] reads the ordinal. */
enum class AdProvider { DALVAVEL, MEDIATOR, MEDIATOR_BIDDING, AUCTION }

/** The controllers the ads module registers. */
enum class AdControllerType { BANNER, INTERSTITIAL, REWARDED, PROMO_MAIN }

/** How a mediator loader gets its ads. */
enum class AdMode { MAX_WATERFALL, MAX_BIDDING }

/** A price per thousand impressions, in USD. */
data class Price(val value: Double) : Comparable<Price> {
    override fun compareTo(other: Price): Int = value.compareTo(other.value)
}

typealias Cpm = Price
typealias FloorInfo = Price
typealias PriceFloor = Price
