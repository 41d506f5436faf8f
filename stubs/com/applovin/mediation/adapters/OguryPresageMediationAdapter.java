// Stand-in for the app's copy of the AppLovin MAX SDK's Ogury adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class OguryPresageMediationAdapter extends MediationAdapterBase {

    public OguryPresageMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "Ogury");
    }
}
