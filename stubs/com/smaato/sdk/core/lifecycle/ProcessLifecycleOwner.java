// Stand-in for the Smaato ads SDK's process lifecycle owner, with its listener; plain.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
