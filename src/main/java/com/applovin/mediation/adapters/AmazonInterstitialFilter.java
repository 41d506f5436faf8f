/*
 * Filter whose test casts its argument to Integer and returns InterstitialListener.b for that
 * value.
 */
package com.applovin.mediation.adapters;

import mu.g;

public final class AmazonInterstitialFilter implements g {
	@Override
	public final boolean test(Object insetSizeFromError) {
		return AmazonAdMarketplaceMediationAdapter.InterstitialListener.b((Integer) insetSizeFromError);
	}
}
