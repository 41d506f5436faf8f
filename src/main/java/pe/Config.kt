package pe

import android.content.Context
import com.lorrafen.ads.AdsModule
import config.ConfigSettings
import config.SaveLanviTecCoroutine
import coroutine.scope.CoroutineScopes
import http.AppHttpClient
import java.util.logging.Level
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logs.ConfigLog
import okhttp3.Request
import singleton.SingletonHolder

/**
 * The remote config. Once made, it publishes the stored config, then fetches the config and the
 * cross-promo config from the config server, each with the ETag of the copy it has; a new config
 * is stored by [ConfigSettings] and published.
 */
class Config private constructor(context: Context) {

    private val settings = ConfigSettings(context)

    private val updates = MutableSharedFlow<Unit>(replay = 1)

    init {
        CoroutineScopes.ioScope.launch {
            runCatching { settings.getConfig() }.onSuccess { settings.configFlow.value.tryEmit(it) }
            fetch(CONFIG_URL, ConfigSettings.KEY_CONFIG_ETAG) { body, etag ->
                val result = settings.saveConfig(body, etag, onError = {})
                if (result.isChanged) updates.emit(Unit)
            }
            fetch(CROSS_PROMO_URL, ConfigSettings.CROSS_PROMO_ETAG) { body, etag ->
                SaveLanviTecCoroutine(settings, etag.orEmpty(), body).save()
            }
        }
    }

    /** Emits each time a changed config has been stored. */
    fun configUpdates(): Flow<Unit> = updates

    /** The config, mapped by [mapper]: the latest one first, then each new one. */
    fun <T> configFlow(mapper: ConfigMapper<T>): Flow<T> = settings.configFlow.value.map { mapper.map(it) }

    /** The stored cross-promo config, as the server sent it; null before the first one. */
    fun crossPromoConfig(): String? = settings.prefs.getString(ConfigSettings.CROSS_PROMO_CONFIG, null)

    private suspend fun fetch(url: String, etagKey: String, save: suspend (String, String?) -> Unit) {
        val request = Request.Builder().url(url)
        settings.prefs.getString(etagKey, null)?.let { request.header("If-None-Match", it) }
        try {
            AppHttpClient.client.newCall(request.build()).execute().use { response ->
                if (response.code == 200) {
                    save(response.body!!.string(), response.header("ETag"))
                } else if (ConfigLog.isEnabled) {
                    ConfigLog.log(Level.FINE, "$url: ${response.code}")
                }
            }
        } catch (e: Exception) {
            if (ConfigLog.isEnabled) ConfigLog.log(Level.WARNING, "$url failed", e)
        }
    }

    companion object {
        const val CONFIG_URL = "https://config.example/config"
        const val CROSS_PROMO_URL = "https://config.example/lanvitec"

        private val holder = SingletonHolder<Config, Context>(::Config)

        @JvmStatic
        fun getInstance(): Config = holder.getOrCreate(AdsModule.holder.get().application)
    }
}
