// Stand-in for the AppLovin SDK's initialization configuration and its builder.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdkInitializationConfiguration {

    /**
     * This stub exposes these as public fields, whereas the AppLovin SDK's configuration exposes
     * them through getters such as getSdkKey().
     */
    public final String sdkKey;
    public final String mediationProvider;
    public final List<String> adUnitIds;

    AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
        mediationProvider = builder.mediationProvider;
        adUnitIds = builder.adUnitIds;
    }

    public static Builder builder(String sdkKey, Context context) {
        Log.i(AppLovinSdk.TAG, "builder " + sdkKey);
        return new Builder(sdkKey);
    }

    @Override
    public String toString() {
        return "{sdkKey=" + sdkKey + ", mediationProvider=" + mediationProvider + ", adUnitIds=" + adUnitIds + "}";
    }

    public static class Builder {
        private final String sdkKey;
        private String mediationProvider;
        private List<String> adUnitIds = new ArrayList<>();

        Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String provider) {
            mediationProvider = provider;
            return this;
        }

        public Builder setAdUnitIds(List<String> ids) {
            adUnitIds = ids;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
