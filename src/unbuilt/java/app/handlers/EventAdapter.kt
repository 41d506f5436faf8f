/*
 * Adapts one stored object to many library callback shapes, casting [target] to the type each call
 * needs. apply, execute and invoke branch on [kind], and the rest ignore it, so each kind must be
 * created with the matching target type or the cast fails on the first call. The longest path, b,
 * wires an analytics connector into a shared proxy once that connector becomes available.
 */
package app.handlers

import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.WindowInsetsCompat
import androidx.room.u_2
import app.billing.CommandFactory
import app.config.ConfigEntryParser
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import io.bidmachine.Executable
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONArray

/**
 * Forwards each callback to [target]; [kind] picks the branch where one
 * method serves several callers.
 */
class EventAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : mu.b_2<Any, Any, Any?>,
    reactive.Mapper,
    Function<Any?, Any?>,
    ViewUtils.OnApplyWindowInsetsListener,
    LazyValue<Any?>,
    Executable<Any?>,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    mu.g<Any>,
    wn.a_2.a_3<Any?> {

    override fun accept(dispatcher: Any?) {
        DefaultDrmSession.a(target as Exception, dispatcher as DrmSessionEventListener.EventDispatcher)
    }

    override fun apply(source: Any?): Any? {
        // Kinds 1, 2 and 3 use a ConfigEntryParser, a CommandFactory, and an ad object with a
        // JSONArray source; kinds 11 and 12 and every other kind send the source to a u_2 target.
        return when (kind) {
            1 -> (target as ConfigEntryParser).invoke(source)
            2 -> (target as CommandFactory).invoke(source)
            3 -> com.applovin.impl.sdk.ad.b_2.A(target as com.applovin.impl.sdk.ad.b_2, source as JSONArray?)
            11 -> (target as u_2).invoke(source)
            12 -> (target as u_2).invoke(source)
            else -> (target as u_2).invoke(source)
        }
    }

    override fun b(provider: wn.b_2<Any?>) {
        val proxy = target as zm.a_2
        val logger = an.g.a
        logger.b("AnalyticsConnector now available.")
        val connector = provider.get() as um.a_2
        val eventLogger = bn.e(connector)
        val listener = zm.b_2()
        // Registration is first tried under the "clx" origin; a null handle means the attempt was
        // refused.
        var handle = connector.c("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null,
                )
            }
            // When the first attempt is refused, the "crash" origin is tried as a fallback;
            // success there only adds a warning, and the code then continues exactly as if the
            // first attempt had worked.
            handle = connector.c("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null,
                )
            }
        }
        // Wiring happens only if one of the two attempts returned a handle; when both fail, the
        // proxy keeps its earlier fields and only a message is logged.
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val breadcrumbSource = bn.d_2()
            val eventsReceiver = bn.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Holding the lock on proxy makes copying its queued handlers and replacing its two
            // fields one step, so code that also locks proxy sees either none or all of these
            // changes.
            synchronized(proxy) {
                @Suppress("UNCHECKED_CAST")
                for (handler in proxy.c as ArrayList<cn.a_2>) {
                    breadcrumbSource.a(handler)
                }
                // The listener and the proxy receive the same source and receiver objects, so
                // events from the connector and calls through the proxy share them.
                listener.b = breadcrumbSource
                listener.a = eventsReceiver
                proxy.b = breadcrumbSource
                proxy.a = eventsReceiver
            }
        } else {
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun execute(value: Any?) {
        // Kind 6 sets the GPU vendor from a String; any other kind expects an Int for an
        // ImpressionData builder.
        when (kind) {
            6 -> (target as Device.Builder).setGpuvendor(value as String)
            else -> {
                val intValue = value as Int
                (target as ContextualData.ImpressionData.Builder).setImimd(intValue)
            }
        }
    }

    override fun get(): Any? {
        return io.bidmachine.e.b(target as io.bidmachine.c_2)
    }

    override fun invoke(listener: Any?) {
        // Kind 8 expects a y_2 target and a media3 Player.Listener; other kinds expect an
        // EventTime target and an AnalyticsListener.
        when (kind) {
            8 -> y_2.g(target as y_2, listener as Player.Listener)
            else -> DefaultAnalyticsCollector.P(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding,
    ): WindowInsetsCompat {
        return SearchView.g(target as SearchView, view, insets, padding)
    }

    override fun test(value: Any): Boolean {
        return (target as u_2).invoke(value) as Boolean
    }

    override fun apply(first: Any, second: Any): Any? {
        return (target as ListCombiner).invoke(first, second)
    }
}
