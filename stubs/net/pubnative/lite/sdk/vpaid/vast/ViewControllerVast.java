// Stand-in for the HyBid (Pubnative) SDK's VAST view controller; plain, a click only logs.
package net.pubnative.lite.sdk.vpaid.vast;

import android.util.Log;
import android.view.View;

public class ViewControllerVast {

    public static void c(ViewControllerVast controller, View view) {
        Log.i("HyBid", "ViewControllerVast click");
    }
}
