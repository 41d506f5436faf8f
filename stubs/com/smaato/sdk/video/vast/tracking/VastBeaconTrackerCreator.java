// Stand-in for an internal of the Smaato ads SDK; plain, it does nothing.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeacon;

public class VastBeaconTrackerCreator {
    public static Object a(VastBeacon beacon) {
        return null;
    }
}
