// Stand-in for Firebase Crashlytics' receiver of analytics events (an internal of the SDK).
package analyticsevents;

import android.os.Bundle;

public interface EventReceiver {

    void onEvent(String name, Bundle params);
}
