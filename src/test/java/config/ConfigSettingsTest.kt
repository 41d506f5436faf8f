/*
 * Checks ConfigSettings against Robolectric's shared preferences. A plain JSON config is stored
 * encrypted with ConfigCipher along with its ETag. An already encrypted config is stored as
 * received and only replaced when forced, and unreadable input is skipped. saveConfig returns a
 * ConfigResult whose isChanged tells whether the config changed. Errors go to onError, which
 * rethrows in the first two tests so any failure fails them.
 */
package config

import crypto.ConfigCipher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val json = """{"externalConfig":{"pages":5}}"""

    @Test
    fun plainConfigIsStoredEncryptedAndReadBack() = runBlocking {
        val settings = ConfigSettings(app)
        assertTrue(settings.saveConfig(json, "etag-1", onError = { throw it }).isChanged)
        // Reading the raw "config" preference shows what is on disk: not the JSON itself, but
        // cipher text that decrypts to it.
        val stored = settings.prefs.getString("config", null)!!
        assertNotEquals(json, stored)
        assertEquals(json, ConfigCipher.decrypt(stored))
        assertEquals("etag-1", settings.prefs.getString(ConfigSettings.KEY_CONFIG_ETAG, null))
        // A new ConfigSettings reads the stored value back, so the config outlives the instance
        // that saved it.
        assertEquals("""{"pages":5}""", ConfigSettings(app).getConfig().externalConfig.toString())

        // The same config again keeps the stored cipher text and is no change.
        assertFalse(settings.saveConfig(json, "etag-2", onError = { throw it }).isChanged)
        assertEquals(stored, settings.prefs.getString("config", null))
    }

    @Test
    fun encryptedConfigIsStoredAsSentAndOnlyForcedOverAStoredOne() = runBlocking {
        val settings = ConfigSettings(app)
        // Encrypting first gives input that is already cipher text. saveConfig is expected to
        // decrypt it for the result and store it unchanged.
        val encrypted = ConfigCipher.encrypt(json, ByteArray(16) { it.toByte() })
        val result = settings.saveConfig(encrypted, null, onError = { throw it })
        assertTrue(result.isChanged)
        assertEquals("""{"pages":5}""", (result as ConfigResult.Success).newConfig.externalConfig.toString())
        assertEquals(encrypted, settings.prefs.getString("config", null))

        val other = """{"externalConfig":{"pages":6}}"""
        // With forceSave false, the plain config is still reported as changed, yet the stored
        // encrypted text is kept.
        assertTrue(settings.saveConfig(other, null, onError = { throw it }, forceSave = false).isChanged)
        assertEquals(encrypted, settings.prefs.getString("config", null))
    }

    @Test
    fun unreadableConfigIsSkippedAndAnOldCacheDropped() = runBlocking {
        // A value written under "config" before construction is expected to be gone once a
        // ConfigSettings is created.
        app.getSharedPreferences("com.lorrafen.config.CONFIG_SETTINGS", 0).edit().putString("config", "old").commit()
        val settings = ConfigSettings(app)
        assertNull(settings.prefs.getString("config", null))

        var error: Throwable? = null
        val result = settings.saveConfig("not a config", "etag", onError = { error = it })
        // Unchanged is compared by identity, so it is one shared instance, and the error is handed
        // to onError instead of being thrown.
        assertSame(ConfigResult.Unchanged, result)
        assertTrue(error != null)
        assertNull(settings.prefs.getString("config", null))
    }
}
