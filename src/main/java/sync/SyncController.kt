package sync

import consent.sync.SyncManagerImpl
import consentcore.ConsentCenter
import region.Region

/** What the app-side consent sync builds its payload from. */
interface SyncController {
    val consentCenter: ConsentCenter
    val regionProvider: RegionProvider
    val deviceInfo: DeviceInfo
    val limitAdTracking: LimitAdTracking

    interface RegionProvider {
        fun getRegion(): Region
    }

    interface DeviceInfo {
        val advertisingId: Lazy<String?>
        val installationId: Lazy<String?>
        val appVersion: String
        val osVersion: String
        val deviceModel: String
    }

    interface LimitAdTracking {
        fun isEnabled(): Boolean
    }

    companion object {
        /** A time as the consent server takes it, as the sync formats it. */
        fun formatDate(time: Long): String = SyncManagerImpl.formatTimestamp(time)
    }
}
