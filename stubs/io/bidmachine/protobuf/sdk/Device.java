// Stand-in for the BidMachine ads SDK's device protobuf; plain.
package io.bidmachine.protobuf.sdk;

public class Device {

    public static class Builder {

        public Builder setRingmute(boolean ringmute) {
            return this;
        }
    }
}
