// Stand-in for an internal of the BidMachine ads SDK; plain.
package io.bidmachine;

public class c_2 {

    public static class d_2 {

        public static Object a(c_2 value) {
            return null;
        }
    }

    public static Object f(c_2 value) {
        return null;
    }
}
