/*
 * Stand-in for the Adjust SDK's instance (com.adjust.sdk.AdjustInstance). Adjust's server assigns
 * the device its adid on the first session; here the instance assigns one itself on the first read,
 * 32 hex digits like Adjust's, and hands the same one to every later read.
 */
package com.adjust.sdk;

import java.util.UUID;

public class AdjustInstance {

    private String adid;

    public void getAdid(OnAdidReadListener onAdidReadListener) {
        String id;
        synchronized (this) {
            if (adid == null) {
                adid = UUID.randomUUID().toString().replace("-", "");
            }
            id = adid;
        }
        onAdidReadListener.onAdidRead(id);
    }
}
