// Stand-in for the app's copy of the AppLovin MAX SDK's Smaato adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class SmaatoMediationAdapter extends MediationAdapterBase {

    public SmaatoMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "Smaato");
    }
}
