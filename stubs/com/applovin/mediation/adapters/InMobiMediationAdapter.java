// Stand-in for the app's copy of the AppLovin MAX SDK's InMobi adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class InMobiMediationAdapter extends MediationAdapterBase {

    public InMobiMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "InMobi");
    }
}
