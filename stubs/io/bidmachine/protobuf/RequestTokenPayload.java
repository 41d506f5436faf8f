// Stand-in for the BidMachine ads SDK's token payload protobuf; plain.
package io.bidmachine.protobuf;

import io.bidmachine.protobuf.sdk.Device;

public class RequestTokenPayload {

    public static class Builder {

        public Builder setDeviceData(Device.Builder device) {
            return this;
        }
    }
}
