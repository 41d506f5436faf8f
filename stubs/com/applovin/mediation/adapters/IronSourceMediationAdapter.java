// Stand-in for the app's copy of the AppLovin MAX SDK's IronSource adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class IronSourceMediationAdapter extends MediationAdapterBase {

    public IronSourceMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "IronSource");
    }
}
