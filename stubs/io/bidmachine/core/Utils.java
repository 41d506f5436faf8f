// Stand-in for an internal of the BidMachine ads SDK; plain, it does nothing.
package io.bidmachine.core;

public class Utils {

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
