// Stand-in for an internal of the Smaato ads SDK; plain, it does nothing.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {

    public static void c(ExpirationBasedDnsResourceCache target) {
    }
}
