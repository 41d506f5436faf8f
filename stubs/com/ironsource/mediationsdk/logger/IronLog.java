// Stand-in for the ironSource ads SDK's logger; plain, it logs nothing.
package com.ironsource.mediationsdk.logger;

public class IronLog {

    public void verbose(String message) {
    }
}
