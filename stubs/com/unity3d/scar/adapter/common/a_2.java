// Stand-in for an internal of the Unity Ads SDK's SCAR adapter (the group that waits for signals to be collected).
package com.unity3d.scar.adapter.common;

import android.util.Log;

public class a_2 {
    public void b() {
        Log.i("UnityAds", "a_2.b");
    }
}
