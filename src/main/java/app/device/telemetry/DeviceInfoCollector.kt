/*
 * Gathers device and app details like DeviceInfoProvider, but receives its identification source
 * and session tracker through the constructor. Static values are read at construction and
 * connection type and similar values are lazy. The identifier fields wait for callbacks subscribed
 * in the second init block.
 */
package app.device.telemetry

import android.content.Context
import android.os.Build
import callbacks.UpdateCallback
import identification.IdentificationApi as Identification
import listeners.ChangeListener
import listeners.InfoListener
import request.LazyValueLoader
import session.SessionTracker
import java.util.Locale
import java.util.TimeZone

class DeviceInfoCollector(
    val context: Context,
    identification: Identification,
    val sessionTracker: SessionTracker,
) {
    var advertisingId: String? = null
    var firebaseInstanceId: String? = null
    var adjustId: String? = null
    var isLimitAdTrackingEnabled: Boolean = false

    val appName: String = context.getString(2131951732)
    val device: String = Build.DEVICE
    val brand: String = Build.BRAND
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val platform: String = "android"
    val osVersion: String = Build.VERSION.RELEASE

    init {
        // The default locale is read here but not kept.
        Locale.getDefault()
    }

    val packageName: String = context.packageName

    val screenResolution = lazy(androidx.room.g(this, 2))
    val userAgent = lazy(LazyValueLoader(this, 1))
    val connectionType = lazy(AnalyticsProvider(this, 0))
    val operatorName = lazy(CollectorValueLoader(this, 0))

    val densityDpi: String = context.resources.displayMetrics.densityDpi.toString()
    /**
     * The raw offset in hours, excluding daylight saving. For example, -18,000,000 ms gives -5.0.
     */
    val timezoneOffsetHours: Float = TimeZone.getDefault().rawOffset / 3600000f

    /**
     * Runs after the property initializers above it, but before sdkVersion and sdkStream below are
     * assigned. The two single-value lookups share the onError handler ou.a_2.e. The update and
     * change streams are subscribed with only a value callback.
     */
    init {
        val idSingle = identification.getAdvertisingId()
        val idCallback = InfoListener(this, 4)
        val onError = ou.a_2.e
        idSingle.f({ idCallback.invoke(it) }, onError)
        val advertisingIdInfo = identification.advertisingInfoSource
        val infoListener = InfoListener(this, 2)
        advertisingIdInfo.f({ infoListener.invoke(it) }, onError)
        identification.firebaseInstanceId.s((UpdateCallback(this, 3))::invoke)
        val idChanges = identification.adjustId
        val changeListener = ChangeListener(this, 4)
        idChanges.s({ changeListener.invoke(it) })
    }

    val sdkVersion: String = "5.5.0"
    val sdkStream: String = "streamA"
}
