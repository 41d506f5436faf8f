// Stand-in for an internal of the Ogury ads SDK (the bid token provider); plain, it does nothing.
package com.ogury.ad;

public class OguryBidTokenProvider {
    public static Object a(OguryBidTokenListener listener, String token) {
        return null;
    }
}
