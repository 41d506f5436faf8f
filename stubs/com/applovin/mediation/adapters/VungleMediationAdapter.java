// Stand-in for the app's copy of the AppLovin MAX SDK's Vungle adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class VungleMediationAdapter extends MediationAdapterBase {

    public VungleMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "Vungle");
    }
}
