/*
 * Stateless Consumer that tells each ProcessLifecycleOwner.Listener passed to it that the last
 * activity has stopped.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LastActivityStoppedConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
    }
}
