/*
 * Filter whose test casts its argument to Integer and returns RewardedAdListener.b for that value.
 */
package com.applovin.mediation.adapters;

import mu.g;

public final class AmazonRewardedFilter implements g {
	@Override
	public final boolean test(Object insetSizeFromError) {
		return AmazonAdMarketplaceMediationAdapter.RewardedAdListener.b((Integer) insetSizeFromError);
	}
}
