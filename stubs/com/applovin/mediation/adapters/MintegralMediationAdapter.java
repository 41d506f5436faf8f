// Stand-in for the app's copy of the AppLovin MAX SDK's Mintegral adapter (see MediationAdapterBase).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public class MintegralMediationAdapter extends MediationAdapterBase {

    public MintegralMediationAdapter(AppLovinSdk sdk) {
        super(sdk, "Mintegral");
    }
}
