// Stand-in for the Fyber (Inneractive) SDK's ad spot; plain.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
}
