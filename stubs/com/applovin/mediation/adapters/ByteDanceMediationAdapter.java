// Stand-in for the app's copy of the AppLovin MAX SDK's Pangle adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class ByteDanceMediationAdapter extends MediationAdapterBase {

    public ByteDanceMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "Pangle");
    }
}
