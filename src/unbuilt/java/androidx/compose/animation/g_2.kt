/*
 * Bundles several single-method callbacks into one class whose overrides forward to static methods
 * elsewhere; only onCompleted reads the stored code b, which chooses which of two handlers gets
 * the flag, and onEvent ignores its event. The companion object holds stateless helpers:
 * code-to-Boolean mappings, integer arithmetic, offset shifting, a zero check that throws, warning
 * logging and a composition step.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache
import com.smaato.sdk.core.util.fi.Predicate
import events.Event
import events.EventSource
import io.bidmachine.media3.common.util.Log
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import kotlin.jvm.internal.p_2
import registry.DependencyContainer
import registry.InstanceFactory

/**
 * b is fixed at construction and read only by onCompleted.
 */
class g_2(@JvmField val b: Int) :
    FeatureManager.Callback, Predicate<Any>, com.vungle.ads.internal.util.e.a_2, InstanceFactory, EventSource.Listener {
    override fun onEvent(event: Event) {}

    override fun create(container: DependencyContainer): Any {
        return FirebaseSessionsRegistrar.b(container)
    }

    override fun onCompleted(enabled: Boolean) {
        // Only code 3 goes to the first handler; every other value, zero and negatives included,
        // goes to the second.
        when (b) {
            3 -> FacebookSdk.h(enabled)
            else -> `AppEventsManager$start$1`.g(enabled)
        }
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(`is`: InputStream): ObjectInputStream {
        return com.vungle.ads.internal.util.e.a(`is`)
    }

    override fun test(o: Any): Boolean {
        // A non-Map argument throws ClassCastException; the map's key and value types are not
        // checked.
        return ExpirationBasedDnsResourceCache.b(o as Map<*, *>)
    }

    companion object {
        @JvmStatic
        fun a(mode: Int): Boolean {
            // Codes 1 and 2 give true, 3 and 4 give false, and any other code throws
            // NullPointerException.
            return when (mode) {
                3,
                4 -> false
                1,
                2 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun d(state: Int): Boolean {
            // Unlike a, odd codes 1 and 3 give true and even codes 2 and 4 give false; other codes
            // throw.
            return when (state) {
                2,
                4 -> false
                1,
                3 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun e(dividend: Int, divisor: Int, factor: Int, offset: Int): Int {
            // Division truncates first: e(7, 2, 3, 1) is 7/2 = 3, times 3 is 9, plus 1 is 10;
            // divisor 0 throws ArithmeticException.
            return dividend / divisor * factor + offset
        }

        @JvmStatic
        fun f(offset: Int, x: Int, position: IntOffset): IntOffset {
            // position.x is dropped for x and only y shifts: f(5, 10, IntOffset(2, 3)) gives
            // IntOffset(10, 8).
            return IntOffset(x, position.y + offset)
        }

        // Throws the null-parameter exception for paramName when value is 0.
        @JvmStatic
        fun g(value: Int, paramName: String) {
            if (value == 0) {
                val exception = NullPointerException(p_2.j(paramName))
                p_2.k(exception, p_2::class.java.name)
                throw exception
            }
        }

        @JvmStatic
        fun h(prefix: String, message: String, tag: String) {
            Log.w(tag, prefix + message)
        }

        // Checks the modifier, opens a replaceable group and reports whether tracing is on.
        @JvmStatic
        fun i(modifier: Modifier?, paramName: String, composer: Composer, key: Int): Boolean {
            p_2.f(modifier, paramName)
            // The caller must later end this group on the same composer to keep groups balanced.
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }
    }
}
