/*
 * Collects the same kind of device, screen, timezone and identifier details as AppEnvironment, but
 * receives the identification API and session tracker from its caller. Constant values are read in
 * the constructor, while screen size, installer, network type and session key are lazy. Four
 * identifier sources are registered with inline lambdas that write appSetId, limitAdTracking,
 * firebaseInstanceId and adjustId into the mutable fields. Those fields keep their null or false
 * defaults until each callback fires.
 */
package app.device

import android.content.Context
import android.graphics.Point
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import common.CallbackConsumer
import consumers.CallbackAdapter
import deviceutils.DeviceUtils
import deviceutils.ScreenUtils
import handlers.CallbackHandler
import identification.Identification
import java.util.Locale
import java.util.TimeZone
import tracking.SessionTracker

class DeviceInfo2(context: Context, identification: Identification, sessionTracker: SessionTracker) {

    @JvmField
    var appSetId: String? = null
    @JvmField
    var firebaseInstanceId: String? = null
    @JvmField
    var adjustId: String? = null
    @JvmField
    var limitAdTracking = false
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
    val timezoneOffsetHours: Float
    @JvmField
    val packageName: String
    @JvmField
    val screenSize: Lazy<String?>
    @JvmField
    val installer: Lazy<String?>
    @JvmField
    val networkType: Lazy<String?>
    @JvmField
    val sessionKey: Lazy<String?>
    @JvmField
    val densityDpi: String
    @JvmField
    val sdkVersion: String
    @JvmField
    val sdkBranch: String

    init {
        this.context = context
        this.sessionTracker = sessionTracker
        deviceType = context.getString(2131951786)
        device = Build.DEVICE
        brand = Build.BRAND
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        platform = "android"
        osVersion = Build.VERSION.RELEASE
        val locale = Locale.getDefault()
        packageName = context.getPackageName()
        // Computed on first read from ScreenUtils as "WxH", or "unknown" when no size is returned.
        screenSize = lazy {
            val point: Point? = ScreenUtils.getScreenSize(this.context)
            if (point == null) "unknown" else point.x.toString() + "x" + point.y
        }
        installer = lazy { DeviceUtils.getInstaller(this.context) }
        networkType = lazy { DeviceUtils.getNetworkType(this.context) }
        // Unlike AppEnvironment.sessionId, a null session id is kept as null here instead of
        // becoming "unknown".
        sessionKey = lazy { DeviceUtils.getSessionId(this.context) }
        densityDpi = context.getResources().getDisplayMetrics().densityDpi.toString()
        // The raw offset excludes daylight saving, so -18,000,000 ms becomes -5.0 hours.
        timezoneOffsetHours = TimeZone.getDefault().getRawOffset() / 3600000f
        val appSetIdSource = identification.getAppSetId()
        val appSetIdCallback = { id: String? -> appSetId = id }
        val appSetIdConsumer = com.adjust.sdk.b(appSetIdCallback, 1)
        val errorHandler = au.a_2.e
        // The app set id and advertising info sources share one error handler. None of the four
        // registrations is wrapped in try/catch, so an exception thrown while setting them up
        // escapes the constructor.
        appSetIdSource.e(appSetIdConsumer, errorHandler)
        val advertisingInfoSource = identification.getAdvertisingInfo()
        val advertisingInfoCallback = { info: AdvertisingIdClient.Info ->
            limitAdTracking = info.isLimitAdTrackingEnabled
        }
        advertisingInfoSource.e(CallbackConsumer(advertisingInfoCallback, 5), errorHandler)
        val firebaseIdSource = identification.getFirebaseInstanceId()
        val firebaseIdCallback = { id: String? -> firebaseInstanceId = id }
        firebaseIdSource.q(CallbackAdapter(firebaseIdCallback, 3))
        val adjustIdSource = identification.getAdjustId()
        val adjustIdCallback = { id: String? -> adjustId = id }
        adjustIdSource.q(CallbackHandler(adjustIdCallback, 3))
        sdkVersion = "5.2.0"
        sdkBranch = "main"
    }
}
