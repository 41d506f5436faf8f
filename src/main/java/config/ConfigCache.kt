package config

import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A cached config: the address it came from and its ETag. */
@Serializable
internal class ConfigCacheItem(val url: String, val etag: String)

/** Reads and writes values as JSON with [serializer]. */
internal class JsonSerializer<T>(val serializer: KSerializer<T>)

/** A value that [prefs] keep as JSON. */
internal class BackendValue<T>(val prefs: SharedPreferences, val serializer: JsonSerializer<*>)

internal fun <T> SharedPreferences.backend(serializer: JsonSerializer<T>): BackendValue<T?> = BackendValue(this, serializer)
