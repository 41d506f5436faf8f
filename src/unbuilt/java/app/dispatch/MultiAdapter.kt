/*
 * One object serves as failure listener, interpolator, function, deferred-provider handler, bundle
 * restorer, player listener event, feature callback and window-insets listener. Each override
 * forwards to a static helper. The constructor's kind value picks between two helpers only in the
 * two restore overrides. The secondary constructor fixes kind 6. The provider handler resolves a
 * rollouts registrar lazily when it becomes available and registers it. The companion holds
 * unrelated helpers for string keys, map copying, flag reads and labels.
 */
package app.dispatch

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.WorkSpec

import com.applovin.impl.cl_2
import com.applovin.impl.fo
import com.applovin.impl.o2_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.StarRating
import com.google.android.gms.tasks.OnFailureListener
import com.ogury.ad.interstitial.ui.InterstitialActivity

import crashlytics.CrashComponent

import inject.DeferredProvider
import inject.Provider

import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.common.util.ListenerSet

import java.util.Collections
import java.util.HashMap

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import rollouts.RolloutsRegistrar

/** Shared callback implementation; [kind] selects the branch taken where several exist. */
class MultiAdapter(val kind: Int) : OnFailureListener, Interpolator, Function<Any?, Any?>,
    DeferredProvider.Handler<Any?>, o2_2.a_2,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, ListenerSet.Event<Any?>,
    FeatureManager.Callback, OnApplyWindowInsetsListener {

    /**
     * The source argument is not used; such instances always carry kind 6.
     */
    constructor(source: CrashComponent) : this(6)

    /**
     * Kind 12 restores a DeviceInfo; any other kind yields a Timeline.
     */
    override fun fromBundle(bundle: Bundle?): io.bidmachine.media3.common.Bundleable = when (kind) {
        12 -> DeviceInfo.a(bundle)
        else -> Timeline.a(bundle)
    }

    /**
     * Kind 7 restores through cl_2.d; other kinds through fo.b.
     */
    override fun a(bundle: Bundle?): o2_2 = when (kind) {
        7 -> cl_2.d(bundle)
        else -> fo.b(bundle)
    }

    /**
     * The List cast is unchecked, so element types are only checked when WorkSpec.a reads them.
     */
    override fun apply(core: Any?): Any? = WorkSpec.a(core as List<Nothing>)

    /**
     * Ignores kind; every call restores a StarRating.
     */
    fun fromExoBundle(bundle: Bundle?): Bundleable = StarRating.b(bundle)

    /**
     * The curve is Transition.f applied to t unchanged.
     */
    override fun getInterpolation(t: Float): Float = Transition.f(t)

    /**
     * The insets returned by InterstitialActivity.a are what this listener reports as the result.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        InterstitialActivity.a(view, insets)

    /**
     * Used as a listener-set event, so each registered listener receives onRenderedFirstFrame; it
     * must be a Player.Listener.
     */
    override fun invoke(impl: Any?) {
        (impl as Player.Listener).onRenderedFirstFrame()
    }

    override fun onCompleted(granted: Boolean) {
        InstrumentManager.a(granted)
    }

    /**
     * The failure is only logged and does not propagate further.
     */
    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    /**
     * The registrar is obtained only when the provider resolves. Registration happens before the
     * debug log, and level 3 is Log.DEBUG.
     */
    override fun handle(bridge: Provider<Any?>) {
        val registrar = bridge.get() as RolloutsRegistrar
        registrar.register()
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    companion object {
        /**
         * For example, ("k", 2, '_') gives "k2_".
         */
        @JvmStatic
        fun formatKey(str: String, i: Int, ch: Char): String {
            val sb = StringBuilder(str)
            sb.append(i)
            sb.append(ch)
            val k = sb.toString()
            return k
        }
        /**
         * The caller's builder is extended in place, so its earlier contents lead the result.
         */
        @JvmStatic
        fun joinThree(sb: StringBuilder, a: String, b: String, c: String): String {
            sb.append(a)
            sb.append(b)
            sb.append(c)
            val s = sb.toString()
            return s
        }
        /**
         * Copying first means later changes to h do not show through. Writes to the result throw
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun unmodifiableCopy(h: HashMap<Any?, Any?>): Map<Any?, Any?> {
            val u = HashMap(h)
            val r = Collections.unmodifiableMap(u)
            return r
        }
        /**
         * If k1 equals k2, v2 overwrites v1; a null v1 is stored as a null value.
         */
        @JvmStatic
        fun putPair(h: HashMap<Any?, Any?>, k1: String, v1: Int?, v2: Int, k2: String) {
            h.put(k1, v1)
            h.put(k2, v2)
        }
        /**
         * Only field and contextReceivers are read; the flag comes from the bits of
         * contextReceivers.
         */
        @JvmStatic
        fun getNonNullFlag(field: Flags.BooleanFlagField, contextReceivers: Int, name: String): Boolean {
            val r = field.get(contextReceivers)
            return r
        }
        /**
         * The RecyclerView's exception label is appended after the builder's existing text.
         */
        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
            sb.append(view.exceptionLabel())
            val s = sb.toString()
            return s
        }
    }
}
