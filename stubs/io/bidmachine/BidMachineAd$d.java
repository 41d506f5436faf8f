// Stand-in for an internal of the BidMachine ads SDK; plain, it does nothing.
package io.bidmachine;

public class BidMachineAd$d {

    public static void b(BidMachineAd$d target) {
    }
}
