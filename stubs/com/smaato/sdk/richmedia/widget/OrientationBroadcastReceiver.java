// Stand-in for the Smaato SDK's orientation change receiver; plain, it logs what it receives.
package com.smaato.sdk.richmedia.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class OrientationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Smaato", "OrientationBroadcastReceiver.onReceive " + intent);
    }
}
