// Stand-in for the BidMachine ads SDK's waterfall protobuf; plain, it holds nothing.
package io.bidmachine.protobuf;

public class Waterfall {

    public static class Result {

        public static class EstimatedPrice {
        }
    }
}
