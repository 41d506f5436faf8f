// Stand-in for an internal of the BidMachine ads SDK's adaptive rendering; plain.
package io.bidmachine.ads.networks.adaptiverendering;

import io.bidmachine.protobuf.rendering.Rendering;

public class f {

    public static Object j(Rendering.Phase.Event.EventName name) {
        return null;
    }
}
