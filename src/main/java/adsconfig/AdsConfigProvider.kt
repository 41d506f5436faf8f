package adsconfig

import android.app.Application
import android.content.Context
import app.config.AdsConfig
import com.google.gson.Gson
import com.moloco.sdk.internal.scheduling.a_2
import coroutine.scope.CoroutineScopes
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pe.Config
import pe.ConfigMapper

/**
 * The ads module's settings and its config source: the ads part of the remote config (the last one
 * stored, then each new one), and the settings it keeps per ad type in SharedPreferences.
 */
class AdsConfigProvider(application: Application, val scheduler: a_2) {

    private val prefs = application.getSharedPreferences("com.lorrafen.ads", Context.MODE_PRIVATE)

    val bannerSettings = AdTypeSettings(prefs, "banner")
    val interstitialSettings = AdTypeSettings(prefs, "interstitial")
    val rewardedSettings = AdTypeSettings(prefs, "rewarded")

    /** Whether the user bought the removal of ads; it stops banners and interstitials. */
    var removeAdsPurchased: Boolean
        get() = prefs.getBoolean("remove_ads_purchased", false)
        set(value) = prefs.edit().putBoolean("remove_ads_purchased", value).apply()

    /** The ads config now: the one stored with the remote config, or the defaults. */
    val current: AdsConfig
        get() = prefs.getString(KEY_LAST, null)?.let { Gson().fromJson(it, AdsConfig::class.java) } ?: AdsConfig()

    fun configFlow(): Flow<AdsConfig> = Config.getInstance().configFlow(object : ConfigMapper<AdsConfig> {
        override fun map(dto: adapters.ConfigDto?): AdsConfig = (dto?.ads ?: AdsConfig()).also {
            prefs.edit().putString(KEY_LAST, Gson().toJson(it)).apply()
        }
    })

    /** The ads config: the latest one first, then each new one. */
    fun configs(): Observable<AdsConfig> = Observable.create { emitter ->
        val job = CoroutineScopes.scope.launch { configFlow().collect { emitter.onNext(it) } }
        emitter.setCancellable { job.cancel() }
    }

    /** The counters the ads module keeps for one ad type. */
    class AdTypeSettings(private val prefs: android.content.SharedPreferences, private val type: String) {
        var impressions: Int
            get() = prefs.getInt("${type}_impressions", 0)
            set(value) = prefs.edit().putInt("${type}_impressions", value).apply()
    }

    private companion object {
        const val KEY_LAST = "ads_config"
    }
}
