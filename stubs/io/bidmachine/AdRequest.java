// Stand-in for an internal of the BidMachine ads SDK's ad request; plain, it gives nothing.
package io.bidmachine;

public class AdRequest {

    public static Object d(NetworkConfig config, String value) {
        return null;
    }
}
