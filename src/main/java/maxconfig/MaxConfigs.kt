/*
 * Names the MAX configs here: the w8 config, its ad-unit config, and bidding.
 */
package maxconfig

typealias MaxConfig = w8.MaxConfig
typealias MaxRewardedConfig = w8.MaxConfig.AdUnitConfig
typealias MaxBiddingConfig = BiddingConfig
