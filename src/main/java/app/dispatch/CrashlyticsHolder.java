/*
 * Looks up the single CrashlyticsHolder registered with the default FirebaseApp and exposes the
 * crash-reporting core it wraps.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.FirebaseApp;
import crashreporting.CrashReportingCore;

public final class CrashlyticsHolder {

    @VisibleForTesting
    public final CrashReportingCore component;

    public CrashlyticsHolder(@NonNull CrashReportingCore crashlyticsComponent) {
        this.component = crashlyticsComponent;
    }

    @NonNull public static CrashlyticsHolder getInstance() {
        // Throws instead of returning null, so callers never need a null check on the result.
        CrashlyticsHolder instance = FirebaseApp.getInstance().get(CrashlyticsHolder.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }
}
