// Stand-in for the BidMachine ads SDK's build info; plain.
package io.bidmachine;

import android.content.Context;

public class BuildInfo {

    public static Object a(Context context) {
        return null;
    }
}
