// Stand-in for an internal of the BidMachine ads SDK; plain.
package io.bidmachine;

public class c_2 {

    public static Object f(c_2 value) {
        return null;
    }
}
