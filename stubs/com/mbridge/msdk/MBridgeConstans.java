// Stand-in for the Mintegral SDK's constants: its debug switch.
package com.mbridge.msdk;

public class MBridgeConstans {
    public static volatile boolean DEBUG;
}
