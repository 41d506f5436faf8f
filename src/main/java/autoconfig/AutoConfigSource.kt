package autoconfig

import config.GsonFactory
import http.AppHttpClient
import okhttp3.Request

/** Loads the A/B auto-config from the config server. */
class AutoConfigSource {

    /** The auto-config, or null when the server has none; fails when the server can't be reached. */
    fun load(): AutoConfig? {
        val request = Request.Builder().url(AUTO_CONFIG_URL).build()
        return AppHttpClient.client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                GsonFactory.create().fromJson(response.body!!.string(), AutoConfig::class.java)
            } else {
                null
            }
        }
    }

    companion object {
        const val AUTO_CONFIG_URL = "https://config.example/abtest"
    }
}
