// Stand-in for the Verve (HyBid) SDK's AppLovin custom network adapter: the static c the hub DispatchCallable calls.
package net.pubnative.adapters.applovin;

import android.util.Log;

public class AppLovinMediationVerveCustomNetworkAdapter {

    public static Object c(AppLovinMediationVerveCustomNetworkAdapter adapter) {
        Log.i("Verve", "AppLovinMediationVerveCustomNetworkAdapter.c");
        return null;
    }
}
