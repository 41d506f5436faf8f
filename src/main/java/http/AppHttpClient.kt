package http

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The app's HTTP client. When the setting [SERVER_PROPERTY] holds a server's address (such as
 * http://127.0.0.1:8080), every request goes to that server instead of the host that the code
 * names, with the same path and query.
 */
object AppHttpClient {

    const val SERVER_PROPERTY = "lorrafen.server"

    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrl()
            if (server == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()
}
