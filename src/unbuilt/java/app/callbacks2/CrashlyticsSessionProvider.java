/*
 * Fronts a native crash component that becomes available later through a Deferred provider.
 * Queries read the current delegate from delegateRef and fall back when it is empty:
 * getSessionOrNoOp yields the shared NOOP session, and isEnabled and hasSession report false.
 * openSession never calls a delegate directly. It registers a callback with the provider, so the
 * open runs once the component is ready.
 */
package app.callbacks2;

import android.util.Log;

import androidx.annotation.NonNull;

import component.DeferredComponent;

import model.SessionData;

import provider.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsSessionProvider implements NativeComponent {
    public static final NoOpSession NOOP = new NoOpSession();
    public final AtomicReference<NativeComponent> delegateRef;
    public final Deferred<NativeComponent> deferredProvider;

    public static final class NoOpSession implements NativeSession {
    }

    public CrashlyticsSessionProvider(Deferred<NativeComponent> deferredProvider) {
        this.delegateRef = new AtomicReference<NativeComponent>(null);
        this.deferredProvider = deferredProvider;
        ((DeferredComponent) deferredProvider).whenAvailable(new ProviderReadyCallback(this, 0));
    }

    @Override
    @NonNull
    public NativeSession getSessionOrNoOp(@NonNull String sessionId) {
        NativeSession session;
        // Reading the reference once keeps the null check and the call on the same delegate, even
        // if another thread sets it in between.
        NativeComponent delegate = this.delegateRef.get();

        if (delegate == null) {
            session = NOOP;
        } else {
            session = delegate.getSessionOrNoOp(sessionId);
        }

        return session;
    }

    @Override
    public boolean isEnabled() {
        NativeComponent delegate = this.delegateRef.get();

        return delegate != null && delegate.isEnabled();
    }

    @Override
    public void openSession(@NonNull String sessionId, long startedAt, @NonNull SessionData payload) {
        String message = androidx.browser.trusted.h.e("Deferring native open session: ", sessionId);
        // The message is written only when the FirebaseCrashlytics tag is enabled at verbose
        // level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // The session is opened once the native component is available
        ((DeferredComponent) deferredProvider).whenAvailable(new OpenSessionCallback(sessionId, startedAt, payload));
    }

    @Override
    public boolean hasSession(@NonNull String sessionId) {
        boolean hasSession;
        NativeComponent delegate = this.delegateRef.get();

        if (delegate != null && delegate.hasSession(sessionId)) {
            hasSession = true;
        } else {
            hasSession = false;
        }

        return hasSession;
    }
}
