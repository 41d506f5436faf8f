// Stand-in for the Smaato ads SDK's VastBeacon; plain.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
}
