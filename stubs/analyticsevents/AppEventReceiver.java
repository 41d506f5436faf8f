// Stand-in for Firebase Crashlytics' receiver of the app's own analytics events (an SDK internal).
package analyticsevents;

public interface AppEventReceiver extends EventReceiver {
}
