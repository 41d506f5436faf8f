// Stand-in for the BidMachine ads SDK's rendering protobuf; plain.
package io.bidmachine.protobuf.rendering;

public class Rendering {

    public static class Phase {

        public static class Event {

            public enum EventName {
            }
        }
    }
}
