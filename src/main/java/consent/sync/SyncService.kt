package consent.sync

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import connection.ConnectionManager
import http.AppHttpClient
import okhttp3.OkHttpClient
import org.json.JSONObject
import sj.Preference

/** What the consent sync runs on: whether a sync is due, the network and the JSON codec. */
class SyncService(val context: Context, prefs: SharedPreferences, val network: Network) {

    /** Due until a sync request is sent; a failed one makes it due again. A fresh install syncs once. */
    val isSyncRequired = Preference.boolean(prefs, "consent_sync_required", true)

    val gson = Gson()

    class Network(private val connectionManager: ConnectionManager) {
        fun isNetworkAvailable(): Boolean = connectionManager.isNetworkAvailable

        fun createClient(): OkHttpClient = AppHttpClient.client
    }

    companion object {
        /** The server's consent values (the consent_ads object), by key. */
        @JvmStatic
        fun parseResponse(service: SyncService, json: JSONObject): Map<String, Any> =
            json.keys().asSequence().associateWith { json.get(it) }
    }
}
