package com.applovin.mediation.adapters;

import app.device.telemetry.DeviceInfoProvider;
import display.DisplayUtils;

/**
 * A deferred action of the kind the caller picks: kind 3 gives a DeviceInfoProvider's display size
 * ("WxH" or "unknown"); the other kind runs the Ogury custom adapter's parent onDestroy.
 */
public final class b0_2 implements aw.a_2 {

    public final Object target;
    public final int kind;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            DeviceInfoProvider provider = (DeviceInfoProvider) target;
            return DeviceInfoProvider.formatResolution(DisplayUtils.getDisplaySize(provider.getContext()));
        }
        return OguryPresageMediationAdapterS.callSuperOnDestroy((OguryPresageMediationAdapterS) target);
    }
}
