/*
 * Gathers device, locale, screen and identifier details for an app session into one object. Build
 * and resource values are read once in the constructor. Screen size, session id and several other
 * values are lazy: each is computed on first access by a provider callback that receives this
 * instance. The constructor also hands callbacks to four identifier sources from the
 * identification API. The shown callbacks write appSetId and limitAdTracking back into the mutable
 * fields, so those fields hold their defaults until the callbacks run.
 */
package app.device

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import callbacks.EnvironmentLambda
import app.stability.ConsumerAdapter as ConsumerWrapper
import identification.IdentificationApi as IdentificationManager
import info.EnvironmentInfoProvider
import java.util.Locale
import java.util.TimeZone
import consent.lat.LazyInitializer as EnvironmentValueProvider
import reporting.ErrorReporter
import app.stability.ConsumerAdapter as FunctionConsumer
import app.stability.ConsumerAdapter
import app.stability.ConsumerAdapter as LambdaAdapter
import callbacks.ReceiverFunction
import lifecyclecore.LifecycleComponentProvider
import session.SessionTracker

class AppEnvironment(context: Context) {
    @JvmField
    var adjustId: String? = null
    @JvmField
    var appSetId: String? = null
    @JvmField
    var firebaseInstanceId: String? = null
    /**
     * Stays false until the advertising info callback set up in the constructor delivers the
     * platform's limit-ad-tracking flag.
     */
    @JvmField
    var limitAdTracking: Boolean = false
    @JvmField
    val context: Context

    @JvmField
    val sessionTracker: SessionTracker

    @JvmField
    val deviceType: String

    @JvmField
    val device: String

    @JvmField
    val brand: String

    @JvmField
    val manufacturer: String

    @JvmField
    val model: String

    @JvmField
    val platform: String

    @JvmField
    val osVersion: String

    @JvmField
    val locale: Locale

    @JvmField
    val packageName: String

    /**
     * Computed on first read by LazyDeviceProvider id 0 as a "WxH" string, or "unknown" when no
     * window size is available.
     */
    @JvmField
    val screenSize: Lazy<Any?>

    @JvmField
    val displayMetrics: Lazy<Any?>

    @JvmField
    val bundleId: String

    @JvmField
    val userAgent: Lazy<Any?>

    @JvmField
    val networkInfo: Lazy<Any?>

    /**
     * On first read, asks DeviceUtils for a session id and falls back to "unknown" when it returns
     * null.
     */
    @JvmField
    val sessionId: Lazy<Any?>

    @JvmField
    val densityBucket: String

    @JvmField
    val densityDpi: String

    @JvmField
    val timezoneOffsetHours: Float

    @JvmField
    val sdkVersion: String

    @JvmField
    val sdkFullVersion: String

    @JvmField
    val branch: String

    init {
        val sessionTracker: SessionTracker = LifecycleComponentProvider.factory.create().sessionTracker()
        // The same two handlers are passed to both the firebase and adjust wiring below.
        val emptyAction = au.a_2.c
        val errorConsumer = au.a_2.d
        this.context = context
        this.sessionTracker = sessionTracker
        deviceType = context.getString(2131951786)
        device = Build.DEVICE
        brand = Build.BRAND
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        platform = "android"
        osVersion = Build.VERSION.RELEASE
        locale = Locale.getDefault()
        packageName = context.getPackageName()
        screenSize = lazy(LazyDeviceProvider(this, 0))
        displayMetrics = lazy(com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.l_2(this, 1))
        // Same value as packageName; both come from getPackageName.
        bundleId = context.getPackageName()
        userAgent = lazy(EnvironmentValueProvider(this, 1))
        networkInfo = lazy(EnvironmentInfoProvider(this, 1))
        sessionId = lazy(LazyValueProvider(this, 0))
        // Only exact matches of the standard density constants get a label. A device at 420 dpi
        // falls to "unknown", while 480 maps to "XXHDPI".
        densityBucket = when (context.getResources().getDisplayMetrics().densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "LDPI"
            DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
            DisplayMetrics.DENSITY_TV -> "TV"
            DisplayMetrics.DENSITY_HIGH -> "HDPI"
            DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
            DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
            DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
            else -> "unknown"
        }
        densityDpi = context.getResources().getDisplayMetrics().densityDpi.toString()
        // Divides the raw offset in milliseconds by 3,600,000, ignoring daylight saving; an offset
        // of 19,800,000 ms yields 5.5 hours.
        timezoneOffsetHours = TimeZone.getDefault().getRawOffset() / 3600000f
        val identification = IdentificationManager.getInstance()
        val appSetIdSource = identification.getAppSetId()
        // ConfigLambda id 0 stores the received value in appSetId. Unlike the two sources below,
        // an exception raised while wiring this source or the advertising one is not caught and
        // escapes the constructor.
        val appSetIdCallback = ConfigLambda(this, 0)
        val appSetIdConsumer = FunctionConsumer(appSetIdCallback, 2)
        iu.g(appSetIdSource, appSetIdConsumer).f()
        val advertisingIdListener = AdvertisingIdListener(this)
        val advertisingInfoConsumer = LambdaAdapter(advertisingIdListener, 2)
        val advertisingInfoSource = identification.advertisingInfoSource
        iu.g(advertisingInfoSource, advertisingInfoConsumer).f()
        // Any exception while wiring this source is wrapped with a label naming the source and
        // reported, and construction continues.
        try {
            val firebaseIdSource = identification.firebaseInstanceId
            val firebaseIdCallback = EnvironmentLambda(this, 1)
            val firebaseIdConsumer = ConsumerAdapter(firebaseIdCallback, 1)
            hu.g(firebaseIdSource, firebaseIdConsumer, errorConsumer, emptyAction).r()
        } catch (e: Exception) {
            ErrorReporter.report(RuntimeException("AAM-4412: firebaseInstanceId", e))
        }
        try {
            val adjustIdSource = identification.adjustId
            val adjustIdCallback = ReceiverFunction(this, 3)
            val adjustIdConsumer = ConsumerWrapper(adjustIdCallback, 1)
            hu.g(adjustIdSource, adjustIdConsumer, errorConsumer, emptyAction).r()
        } catch (e: Exception) {
            ErrorReporter.report(RuntimeException("AAM-4412: adjustId", e))
        }
        sdkVersion = "5.2.0"
        sdkFullVersion = "5.2.0-main"
        branch = "main"
    }

    companion object {
        /**
         * Joins the point's coordinates as "WxH", so 1080 and 2400 become "1080x2400"; a null
         * point gives "unknown". The environment argument is not read.
         */
        @JvmStatic
        fun formatScreenSize(environment: AppEnvironment, point: Point?): String {
            return if (point != null) "${point.x}x${point.y}" else "unknown"
        }
    }
}
