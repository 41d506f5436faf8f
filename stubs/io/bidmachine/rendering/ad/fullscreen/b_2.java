// Stand-in for an internal of the BidMachine SDK (a full-screen ad's back callback); plain, it logs the back event.
package io.bidmachine.rendering.ad.fullscreen;

import android.util.Log;
import android.window.OnBackInvokedCallback;

public class b_2 implements OnBackInvokedCallback {

    @Override
    public void onBackInvoked() {
        Log.i("BidMachine", "fullscreen back invoked");
    }
}
