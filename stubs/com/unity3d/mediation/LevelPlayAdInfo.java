// Stand-in for the LevelPlay (ironSource) SDK's ad info: the ad unit, the network that filled it and its revenue.
package com.unity3d.mediation;

public class LevelPlayAdInfo {

    private final String adUnitId;
    private final double revenue;

    public LevelPlayAdInfo(String adUnitId, double revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }

    public String getAdUnitId() { return adUnitId; }

    /** Revenue of the impression in USD. */
    public double getRevenue() { return revenue; }

    public String getInstanceId() { return "0"; }

    public String getInstanceName() { return "Bidding"; }

    public String getCreativeId() { return "levelplay-" + adUnitId; }

    public String getAdNetwork() { return "IronSource"; }

    @Override
    public String toString() {
        return "LevelPlayAdInfo{adUnitId=" + adUnitId + ", revenue=" + revenue + "}";
    }
}
