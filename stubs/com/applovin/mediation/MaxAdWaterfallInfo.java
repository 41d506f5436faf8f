// Stand-in for the AppLovin MAX SDK's waterfall of one load: the network that served it, if any.
package com.applovin.mediation;

public class MaxAdWaterfallInfo {

    private final String name;

    public MaxAdWaterfallInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
