/*
 * Keeps the backend config in a private SharedPreferences file, stored encrypted, and parses it to
 * ConfigDto with a Gson instance built in the background. saveConfig accepts encrypted or plain
 * input, encrypts plain input itself, and compares the resulting ciphertext with the stored one
 * under a mutex. When they differ, it persists the new value and emits the parsed config to
 * configFlow. getConfig reads the stored ciphertext back and parses it. The constructor drops any
 * config stored without a version marker before other calls can run.
 */
package config

import adapters.ConfigDto
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import com.google.gson.Gson
import crypto.ConfigCipher
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.logging.Level
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import logs.ConfigLog
import preferences.SharedPreferencesFactory
import coroutine.scope.CoroutineScopes
import storage.PreferenceStore

internal class ConfigSettings(
    context: Context
) {

    /**
     * Both suspend methods switch to this dispatcher, which keeps the blocking prefs reads and the
     * synchronous commit off the caller's thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val prefs: SharedPreferences = SharedPreferencesFactory.create(context, PREFS_NAME)
    /**
     * Guards the read, compare and write of the stored config in saveConfig, so two concurrent
     * saves cannot both see the old value and each report a change.
     */
    val mutex = Mutex()

    // Try to create dedicated single thread executor with MAX priority and fall back to the default scope if failed
    val prefetchJob: Deferred<Gson> = run {
        var ownDispatcher: ExecutorCoroutineDispatcher? = null
        val scope = try {
            val maxPriorityDispatcher =
                Executors.newSingleThreadExecutor(PriorityThreadFactory()).asCoroutineDispatcher()
                    .also { ownDispatcher = it }
            val log = ConfigLog.log
            if (log.isEnabled) {
                log.logger.log(Level.INFO, "MaxPriorityDispatcher initialized")
            }
            CoroutineScope(maxPriorityDispatcher)
        } catch (e: Exception) {
            val log = ConfigLog.log
            if (log.isEnabled) {
                log.logger.log(
                    Level.SEVERE,
                    "Chosen Default dispatcher, MaxPriorityDispatcher leads to: ${e.message}",
                    e
                )
            }

            CoroutineScopes.scope
        }

        // Gson is built once, in the background, during construction, and every parse awaits it.
        // When the job completes, the dedicated executor is closed, so its thread serves only this
        // one task. On the fallback path ownDispatcher stays null and nothing is closed.
        scope.async {
            GsonFactory.create()
        }.also { job -> job.invokeOnCompletion { ownDispatcher?.close() } }
    }

    val store = PreferenceStore(prefs, CoroutineScopes.scope)

    private val secureRandom = SecureRandom()

    init {
        // This runs after prefs is assigned, because property initializers and init blocks execute
        // in declaration order.
        migrateOldCache()
    }

    suspend fun saveConfig(
        rawConfig: String,
        newEtag: String? = null,
        onError: (Throwable) -> Unit,
        forceSave: Boolean = true
    ): ConfigResult = withContext(dispatcher) {

        var configStr = rawConfig
        val newConfig = runCatching {
            // The first attempt treats the input as ciphertext. Any failure in decrypting or
            // parsing moves on to the plaintext path below.
            val gson = prefetchJob.await()
            gson.fromJson(ConfigCipher.decrypt(rawConfig), ConfigDto::class.java)
        }.recoverCatching {
            // The received config is not encrypted: keep the stored ciphertext if it holds the same config,
            // otherwise encrypt it with a freshly generated IV
            val storedConfig = prefs.getString(KEY_CONFIG, "") ?: ""
            val storedPlain = runCatching { ConfigCipher.decrypt(storedConfig) }.getOrNull()
            val encryptedStr =
                if (storedConfig.isNotEmpty() && storedPlain == rawConfig) {
                    storedConfig
                } else {
                    val iv = ByteArray(IV_LENGTH).also { secureRandom.nextBytes(it) }
                    ConfigCipher.encrypt(
                        rawConfig,
                        iv
                    )
                }

            configStr = encryptedStr
            val gson2 = prefetchJob.await()
            gson2.fromJson(rawConfig, ConfigDto::class.java).also {
                val log = ConfigLog.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "Unencrypted config received")
                }
            }
        }.getOrElse {
            // This is reached when the plaintext parse fails as well. onError receives the
            // exception from the recovery step, and nothing is stored or emitted.
            onError(it)
            val log = ConfigLog.log
            if (log.isEnabled) {
                log.logger.log(Level.SEVERE, "Error on config parsing, config will be skipped: ${it.message}")
            }

            return@withContext ConfigResult.Unchanged
        }

        mutex.withLock {
            val storedConfig = prefs.getString(KEY_CONFIG, "") ?: ""
            val isChanged = (configStr != storedConfig)

            if (isChanged) {
                // With forceSave false and a config already stored, the new value is not written,
                // yet it is still emitted and reported as changed. For example, stored "A" with
                // incoming "B" gives Success(true) while prefs keep "A".
                if (forceSave || storedConfig.isEmpty()) {
                    // commit = true writes synchronously, so the etag and config reach disk
                    // together before the lock is released. The stored etag is left as it was when
                    // newEtag is null.
                    prefs.edit(commit = true) {
                        newEtag?.let { putString(KEY_CONFIG_ETAG, it) }
                        putString(KEY_CONFIG, configStr)
                    }
                    val log = ConfigLog.log
                    if (log.isEnabled) {
                        log.logger.log(Level.FINE, "config saved")
                    }
                }

                configFlow.value.tryEmit(newConfig)
            }

            ConfigResult.Success(isChanged, newConfig)
        }
    }


    private fun migrateOldCache() {
        // This runs once per prefs file. If the version key is absent, any stored config is
        // removed as unsupported, then CONFIG_VERSION is recorded so later constructions skip this
        // step.
        if (!prefs.contains(KEY_CONFIG_VERSION)) {
            prefs.edit {
                if (prefs.contains(KEY_CONFIG)) {
                    val log = ConfigLog.log
                    if (log.isEnabled) {
                        log.logger.log(Level.CONFIG, "Unsupported config found: removing")
                    }
                    remove(KEY_CONFIG)
                }
                putInt(KEY_CONFIG_VERSION, CONFIG_VERSION)
            }
        }
    }

    val configCache: Lazy<BackendValue<List<ConfigCacheItem>?>> = lazy {
        prefs.backend(JsonSerializer(ListSerializer(ConfigCacheItem.serializer())))
    }

    val configFlow: Lazy<MutableSharedFlow<ConfigDto>> = lazy {
        // replay = 1 hands the most recently emitted config to each new collector.
        MutableSharedFlow<ConfigDto>(replay = 1)
    }

    /**
     * Unlike saveConfig, nothing here catches failures, so an error in decrypting or parsing the
     * stored value reaches the caller.
     */
    suspend fun getConfig(): ConfigDto = withContext(dispatcher) {
        val storedConfig = prefs.getString(KEY_CONFIG, "") ?: ""

        val gson = prefetchJob.await()

        gson.fromJson(
            ConfigCipher.decrypt(storedConfig),
            ConfigDto::class.java
        )
    }

    companion object {
        private const val PREFS_NAME = "com.lorrafen.config.CONFIG_SETTINGS"

        // Length of the IV at the start of the stored encrypted config
        private const val IV_LENGTH = 16

        private const val CONFIG_VERSION = 2
        private const val KEY_CONFIG = "config"
        private const val KEY_CONFIG_VERSION = "stored_config_version"
        const val KEY_CONFIG_ETAG = "config_etag"

        /**
         * These cross-promo keys live in the same prefs file and are written by
         * SaveLanviTecCoroutine, not by this class.
         */
        const val CROSS_PROMO_CONFIG = "config_lanvitec"
        const val CROSS_PROMO_ETAG = "lanvitec_config_etag"
    }
}
