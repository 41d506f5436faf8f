// Stand-in for the Pubnative (Verve HyBid) SDK's MRAID view; plain, closing does nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {

    public void close() {
    }
}
