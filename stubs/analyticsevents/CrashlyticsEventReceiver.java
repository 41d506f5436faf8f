// Stand-in for Firebase Crashlytics' receiver of its own ("clx") analytics events (an SDK internal).
package analyticsevents;

public interface CrashlyticsEventReceiver extends EventReceiver {
}
