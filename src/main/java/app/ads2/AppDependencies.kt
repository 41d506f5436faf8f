/*
 * Bundles the app-wide services the ads module depends on into one holder, so AdsModule takes a
 * single argument. Every property is a read-only val set at construction, and AdsModule reads them
 * only inside its init.
 */
package app.ads2

import android.app.Application
import app.activity.ActivityTracker
import app.appstate.AppLifecycleObserver
import app.connection.ConnectionManager
import app.core.AdsStorage
import app.deviceinfo.DeviceInfo
import app.lifecycle.ConsentSdk
import app.logging.Logger
import app.remoteconfig.RemoteConfig
import app.session.SessionTracker
import app.session.relay.SessionRelayTracker
import app.settings.AdsSettings
import app.time.TimeProvider
import app.userprops.UserProperties
import com.moloco.sdk.internal.scheduling.a_2

/**
 * networkConfig holds the ConsentSdk. AdsModule both subscribes to its changes and passes it into
 * the consent handler and the network init context.
 */
public class AppDependencies(
    public val application: Application,
    public val settings: AdsSettings,
    public val connectionManager: ConnectionManager,
    public val storage: AdsStorage,
    public val activityTracker: ActivityTracker,
    public val sessionTracker: SessionTracker,
    public val networkConfig: ConsentSdk,
    public val timeProvider: TimeProvider,
    public val scheduler: a_2,
    public val remoteConfig: RemoteConfig,
    public val lifecycleObserver: AppLifecycleObserver,
    public val userProperties: UserProperties,
    public val deviceInfo: DeviceInfo,
    public val sessionRelayTracker: SessionRelayTracker,
    public val logger: Logger,
)
