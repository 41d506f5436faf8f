// Stand-in for an internal of the BidMachine ads SDK; plain.
package io.bidmachine;

public class c0_2 {

    public static class b {

        public static Object a(BidToken token) {
            return null;
        }
    }
}
