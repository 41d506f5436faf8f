package ic

import app.device.AppEnvironment
import okhttp3.OkHttpClient

/** What the server-events download (app/anr/DispatchLambda kind 2) runs on: its HTTP client and the device environment. */
interface ConfigHolder {
    val clientProvider: ClientProvider
    val environment: AppEnvironment

    fun interface ClientProvider {
        fun createClient(): OkHttpClient
    }
}
