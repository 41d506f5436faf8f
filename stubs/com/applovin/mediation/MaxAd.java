// Stand-in for the AppLovin MAX SDK's loaded ad (com.applovin.mediation.MaxAd): what the app reads of it.
package com.applovin.mediation;

import java.util.HashMap;
import java.util.Map;

public class MaxAd {

    private final String adUnitId;
    private final String format;
    private final double revenue;
    private final String placement;
    private final String networkName;
    private final Map<String, String> adValues = new HashMap<>();

    public MaxAd(String adUnitId, String format, double revenue, String placement) {
        this(adUnitId, format, revenue, placement, "AppLovin");
    }

    public MaxAd(String adUnitId, String format, double revenue, String placement, String networkName) {
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = revenue;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getFormat() {
        return format;
    }

    public String getNetworkName() {
        return networkName;
    }

    /**
     * Gives the ad unit id, where the SDK gives the mediated network's own placement id.
     */
    public String getNetworkPlacement() {
        return adUnitId;
    }

    public String getCreativeId() {
        return format + "-" + adUnitId;
    }

    /** Revenue of this impression in USD. */
    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * adValues is never filled, so this always gives null.
     */
    public String getAdValue(String key) {
        return adValues.get(key);
    }

    public MaxAdWaterfallInfo getWaterfall() {
        return new MaxAdWaterfallInfo(getNetworkName());
    }
}
