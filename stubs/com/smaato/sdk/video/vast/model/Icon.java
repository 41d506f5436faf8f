// Stand-in for the Smaato SDK's VAST icon model; plain, it holds nothing.
package com.smaato.sdk.video.vast.model;

public class Icon {

    public static class Builder {
    }
}
