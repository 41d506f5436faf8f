/*
 * Collects static device and app details at construction and defers costlier values to lazy
 * loaders. Identifiers arrive later through subscriptions started in init. Until those callbacks
 * run, the var identifier fields keep their defaults of null and false. Subscription failures for
 * the Firebase and adjust ids are reported rather than thrown, so construction still completes.
 */
package app.device.telemetry

import android.content.Context
import android.graphics.Point
import android.os.Build
import callbacks.ValueCallback
import com.applovin.mediation.adapters.b0_2
import lifecyclecore.LifecycleComponentProvider
import reporting.ErrorReporter
import handlers.ResultHandler
import handlers.ValueLoader
import identification.IdentificationApi as IdentificationManager
import session.SessionTracker
import java.util.Locale
import java.util.TimeZone

/**
 * Holds device and app metadata plus identifiers that are filled in asynchronously.
 */
class DeviceInfoProvider(
    val context: Context,
) {
    var advertisingId: String? = null
    var firebaseInstanceId: String? = null
    var adjustId: String? = null
    var isLimitAdTrackingEnabled: Boolean = false

    /**
     * Taken from the CoreComponent singleton at construction rather than passed in.
     */
    val sessionTracker: SessionTracker = LifecycleComponentProvider.factory.create().sessionTracker()

    val appName: String = context.getString(2131951732)
    val device: String = Build.DEVICE
    val brand: String = Build.BRAND
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val platform: String = "android"
    val osVersion: String = Build.VERSION.RELEASE

    val locale: Locale = Locale.getDefault()

    val packageName: String = context.packageName

    /**
     * Each lazy value is computed at most once, on first access, by the loader given to lazy.
     */
    val screenResolution = lazy(b0_2(this, 3))
    val userAgent = lazy(ValueLoader(this, 2))

    val bundleId: String = context.packageName

    val connectionType = lazy(DeviceValueLoader(this, 0))
    val deviceType = lazy(DeviceDetailLoader(this, 0))
    val operatorName = lazy(BatteryConsumptionTask(this, 0))

    /**
     * Only the exact listed densities match. For example, 400 or 560 reports "unknown".
     */
    val densityDpiLevel: String = context.resources.displayMetrics.densityDpi.let {
        when (it) {
            120 -> "LDPI"
            160 -> "MDPI"
            213 -> "TV"
            240 -> "HDPI"
            320 -> "XHDPI"
            480 -> "XXHDPI"
            640 -> "XXXHDPI"
            else -> "unknown"
        }
    }
    val densityDpi: String = context.resources.displayMetrics.densityDpi.toString()

    /**
     * rawOffset is in milliseconds and excludes daylight saving. For example, 19,800,000 ms gives
     * 5.5.
     */
    val timezoneOffsetHours: Float =
        TimeZone.getDefault().rawOffset / 3600000f

    init {
        val identificationManager = IdentificationManager.getInstance()
        val idSingle = identificationManager.getAdvertisingId()
        val idCallback = ResultHandler(this, 4)
        wu.g(idSingle, { idCallback.invoke(it) }).e()
        val sourceCallback = androidx.room.support.b_2(this, 4)
        val idSource = identificationManager.advertisingInfoSource
        wu.g(idSource, { sourceCallback.invoke(it) }).e()
        // A failure while subscribing is wrapped in a RuntimeException and sent to ErrorReporter.
        // The remaining subscription is still attempted.
        try {
            val firebaseInstanceIds = identificationManager.firebaseInstanceId
            val firebaseCallback = ValueCallback(this, 1)
            vu.g(firebaseInstanceIds, { firebaseCallback.invoke(it) }, ou.a_2.d, ou.a_2.c).q()
        } catch (e: Exception) {
            ErrorReporter.report(RuntimeException("AAM-4412: firebaseInstanceId", e))
        }
        try {
            val adjustIds = identificationManager.adjustId
            val adjustCallback = ResultHandler(this, 3)
            vu.g(adjustIds, { adjustCallback.invoke(it) }, ou.a_2.d, ou.a_2.c).q()
        } catch (e: Exception) {
            ErrorReporter.report(RuntimeException("AAM-4412: adjustId", e))
        }
    }

    val sdkVersion: String = "5.5.0"
    val sdkVersionWithStream: String = "5.5.0-streamA"
    val sdkStream: String = "streamA"

    companion object {
        @JvmStatic
        fun formatResolution(size: Point?): String {
            return size?.let {
                "${it.x}x${it.y}"
            } ?: "unknown"
        }
    }
}
