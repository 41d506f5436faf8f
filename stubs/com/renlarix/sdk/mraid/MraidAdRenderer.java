// Stand-in for an internal of the RenlaRix ads SDK's MRAID renderer; plain, it does nothing.
package com.renlarix.sdk.mraid;

public class MraidAdRenderer {

    public static Object e(MraidAdRenderer renderer, Boolean visible) {
        return null;
    }
}
