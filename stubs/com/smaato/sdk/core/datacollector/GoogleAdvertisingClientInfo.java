// Stand-in for an internal of the Smaato ads SDK; plain.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {

    public String getAdvertisingId() {
        return null;
    }

    public boolean isLimitAdTrackingEnabled() {
        return false;
    }
}
