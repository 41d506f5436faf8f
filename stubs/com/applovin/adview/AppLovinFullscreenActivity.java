// Stand-in for an internal of the AppLovin SDK; plain, it does nothing.
package com.applovin.adview;

public class AppLovinFullscreenActivity {

    public static void a(AppLovinFullscreenActivity target) {
    }
}
