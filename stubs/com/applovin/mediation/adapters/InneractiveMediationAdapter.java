// Stand-in for the app's copy of the AppLovin MAX SDK's Inneractive adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class InneractiveMediationAdapter extends MediationAdapterBase {

    public InneractiveMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "Inneractive");
    }
}
