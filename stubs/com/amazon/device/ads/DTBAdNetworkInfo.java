// Stand-in for the Amazon Publisher Services (DTB) SDK's network info of a bid request.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {

    public final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
