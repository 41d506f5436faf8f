/*
 * Adapts a single [target] object to twelve callback interfaces from the platform, sync, ad, media
 * and attribution libraries, so one instance can be handed to whichever API expects one of them.
 * Each override casts [target] to the type it needs and forwards the call. An instance therefore
 * only works for the interfaces that match its target's runtime type, and any other call fails
 * with ClassCastException. Only the one-argument apply reads [kind]. loadServerEvents is the one
 * method with its own logic: it builds a GET request carrying identity headers and runs it
 * synchronously.
 */
package androidx.activity.result

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import base.Pair2
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.search.SearchView
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.internal.Callback
import attribution.AttributionReceiver
import consent.BooleanPassThrough
import consent.sync.DispatchLambda
import consent.sync.SyncActionLambda
import functions.OneArgFunction
import io.bidmachine.BidToken
import io.bidmachine.Executable
import io.bidmachine.c0_2
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.utils.lazy.LazyValue
import java.io.IOException
import java.util.HashSet
import matching.PairMatchLambda
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response
import reactive.ResultSource
import reactive.emit.SingleEmission
import reactive.functions.BiMapper
import reactive.Filter as Condition
import reactive.Mapper
import serverevents.ClientRequest
import app.serverevents.ServerEventsResponse

// Shared callback object: [kind] selects which call is forwarded to [target].
class b(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, OnApplyWindowInsetsListener, Callback<Any?>, Mapper, Condition, ResultSource, LazyValue<Any?>,
    ListenerSet.Event<Any>, Executable<Any?>, OnAttributionChangedListener, BiMapper {

    /**
     * Reports through [callback] once on every path that returns normally: fail when the id is
     * null, succeed otherwise.
     */
    @Throws(IOException::class)
    override fun loadServerEvents(callback: SingleEmission.Emitter) {
        val clientRequest = target as ClientRequest
        val param = clientRequest.environment
        val advertisingId = param.appSetId
        // A missing id stops before any request is built, and the return right after fail keeps
        // succeed from also being called.
        if (advertisingId == null) {
            callback.fail(RuntimeException("Can't load server events: advertisingId is null"))
            return
        }
        // FORCE_NETWORK makes OkHttp skip any cached copy and ask the server. The id and the
        // bundle id travel as headers, not as query parameters.
        val request = Request.Builder()
            .url("https://events.example/events?revision=1")
            .addHeader(
                "X-Easy-advertising-id",
                advertisingId
            )
            .addHeader(
                "X-Easy-bundle-id",
                param.bundleId
            )
            .addHeader("X-Easy-platform", "android")
            .cacheControl(CacheControl.FORCE_NETWORK)
            .get()
            .build()
        // The call runs synchronously, so the caller's thread blocks until the response headers
        // arrive. An IOException from the call itself sits outside runCatching, so it leaves
        // through the declared throws and never reaches [callback].
        val response: Response = clientRequest.httpClient.newCall(request).execute()
        // Any failure while reading or parsing the body falls back to an empty response.
        val events = runCatching {
            // use closes the response even when reading or parsing throws, so the connection is
            // released on every path after execute.
            response.use {
                // A null body becomes an empty string. Gson returns null for empty input, and the
                // elvis below turns that null into an empty event list.
                clientRequest.gson.fromJson(it.body?.string() ?: "", ServerEventsResponse::class.java)
            }
        }.getOrNull()
        callback.succeed(events ?: ServerEventsResponse(emptyList()))
    }

    override fun call(p0: Any?) {
        RenlaRixInterstitialAd.e(target as RenlaRixInterstitialAd, p0 as String)
    }

    /**
     * HashSet ignores a view that is already present, so repeated calls with the same view leave
     * the set unchanged.
     */
    override fun execute(p0: Any?) {
        (target as HashSet<View>).add(p0 as View)
    }

    override fun execute(): Any? {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    override fun apply(p1: Any?): Any? {
        // This is the only method that reads kind. Kind 4 treats target as SyncActionLambda and
        // expects a Pair2. Every other value expects a DispatchLambda returning a Map, so a
        // mismatched kind or result type throws ClassCastException.
        return when (kind) {
            4 -> (target as SyncActionLambda).invoke(p1) as Pair2
            else -> (target as DispatchLambda).invoke(p1) as Map<*, *>
        }
    }

    override fun get(): Any? {
        return c0_2.b.a(target as BidToken)
    }

    override fun invoke(p1: Any?) {
        SimpleBasePlayer.e(target as SimpleBasePlayer.State, p1 as Player.Listener)
    }

    override fun onActivityResult(p0: Any?) {
        ActivityResultCallerKt.b(p0, target as OneArgFunction)
    }

    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat {
        return com.google.android.material.search.SearchView.h(target as SearchView, p0, p1)
    }

    override fun onAttributionChanged(p0: AdjustAttribution) {
        (target as AttributionReceiver).handleAttribution(p0)
    }

    override fun test(p1: Any?): Boolean {
        // The cast throws when the target returns null or a non-Boolean value.
        return (target as BooleanPassThrough).invoke(p1) as Boolean
    }

    override fun apply(p1: Any?, p2: Any?): Any? {
        // Same contract as test, but over two arguments. The Boolean comes back boxed as the Any?
        // result.
        return (target as PairMatchLambda).invoke(p1, p2) as Boolean
    }
}
