// Stand-in for the BidMachine ads SDK's entry point, with the internal the app names; plain.
package io.bidmachine;

public class BidMachine {

    public static Object g(Boolean value) {
        return null;
    }
}
