// Stand-in for the AppLovin MAX SDK's parameters of an ad load that it hands an adapter.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
    String getAdUnitId();
}
