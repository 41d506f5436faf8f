// Stand-in for the Facebook SDK's FeatureManager (facebook-core); only its callback type.
package com.facebook.internal;

public final class FeatureManager {

    public interface Callback {

        void onCompleted(boolean enabled);
    }
}
