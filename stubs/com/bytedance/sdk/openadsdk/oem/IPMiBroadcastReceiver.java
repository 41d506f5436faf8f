// Stand-in for a broadcast receiver of the Pangle SDK; plain, it logs what it receives.
package com.bytedance.sdk.openadsdk.oem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IPMiBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Pangle", "IPMiBroadcastReceiver.onReceive " + intent);
    }
}
