package serverevents

import app.device.AppEnvironment
import com.google.gson.Gson
import okhttp3.OkHttpClient

/** A server-events request's HTTP client, the device environment it names and the Gson reading the answer. */
class ClientRequest(val httpClient: OkHttpClient, val environment: AppEnvironment) {
    val gson = Gson()
}
