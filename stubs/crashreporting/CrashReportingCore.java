// Stand-in for Firebase Crashlytics' core (an internal of the SDK); plain.
package crashreporting;

public class CrashReportingCore {
}
