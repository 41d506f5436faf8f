/*
 * Groups more stateless callbacks and helpers under one class, with [kind] selecting the call in
 * apply and onCompleted. Every other override forwards to one fixed function and ignores [kind].
 * The companion offers string builders, an encoded-size sum, Compose inspector and composer
 * helpers, and a JSON boolean comparison. The two methods named a serve two different interfaces:
 * one decodes a Bundle and the other takes no arguments.
 */
package androidx.compose.animation

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import com.applovin.impl.b7_2
import com.applovin.impl.f9_2
import com.applovin.impl.ge_2
import com.applovin.impl.o2_2
import com.applovin.impl.pe_2
import com.applovin.impl.tl_2
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.gms.internal.play_billing.zzbi
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.smaato.sdk.core.util.fi.FunctionUtils
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.vast.parser.StaticResourceParser
import components.ComponentSource
import components.InstanceFactory
import io.bidmachine.AdRequest
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.utils.lazy.LazyValue
import kotlin.jvm.internal.p_2
import org.json.JSONObject

// Shared callback object: [kind] selects which call is made.
class f_2(
    val kind: Int
) : b7_2.b, o2_2.a_2, Function<Any?, Any?>, FeatureManager.Callback, Bundleable.Creator<Bundleable>, LazyValue<Any?>,
    ListenerSet.Event<Any>, InstanceFactory, CheckedFunction<Any?, Any?>, com.smaato.sdk.core.util.fi.Function<Any?, Any?> {

    companion object {
        @JvmStatic
        fun b(fieldNumber: Int, first: Int, second: Int, third: Int): Int {
            // Same as the sum in e_2.b, but with a third addend.
            return zzbi.zzx(fieldNumber) + first + second + third
        }

        @JvmStatic
        fun e(info: InspectorInfo, parameterName: String, name: String): ValueElementSequence {
            // p_2.f runs with the parameter name before the inspector is named, and the properties
            // sequence returned afterwards is the one the caller fills.
            p_2.f(info, parameterName)
            info.setName(name)
            return info.getProperties()
        }

        @JvmStatic
        fun f(type: Class<*>, builder: StringBuilder, text: String) {
            builder.append(type.name)
            builder.append(text)
        }

        @JvmStatic
        fun g(builder: StringBuilder, text: String, adapter: ByteDanceMediationAdapter) {
            // The log gets the builder's whole contents, including anything it held before text
            // was appended.
            builder.append(text)
            adapter.log(builder.toString())
        }

        @JvmStatic
        fun h(builder: StringBuilder, first: String, second: String, third: String) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun i(companion: WindowInsets.Companion, parameterName: String, composer: Composer, groupKey: Int): Boolean {
            // p_2.f runs first, then a replaceable group is opened under groupKey. That group is
            // still open when the trace check returns.
            p_2.f(companion, parameterName)
            composer.startReplaceableGroup(groupKey)
            return isTraceInProgress()
        }

        @JvmStatic
        fun j(json: JSONObject, key: String, expected: Boolean?): Boolean {
            // A null expected throws NullPointerException. optBoolean yields false for a missing
            // key, so j(json, "k", false) is true when "k" is absent.
            return expected!! == json.optBoolean(key)
        }
    }

    override fun a(bundle: Bundle): o2_2 {
        // This is the Bundle overload of a. It ignores kind and decodes through f9_2.
        return f9_2.b(bundle)
    }

    override fun apply(p1: Any?): Any? {
        // Kinds 6 and 7 cast p1 to tl_2, and kind 17 casts it to String. Every other kind passes
        // p1 to FunctionUtils.c uncast.
        return when (kind) {
            6 -> ge_2.y(p1 as tl_2)
            7 -> pe_2.i(p1 as tl_2)
            17 -> StaticResourceParser.b(p1 as String)
            else -> FunctionUtils.c(p1)
        }
    }

    override fun create(u: ComponentSource): Any? {
        return FirebaseSessionsRegistrar.a(u)
    }

    override fun fromBundle_2(arg0: Bundle): Bundleable {
        return CueGroup.a(arg0)
    }

    override fun get(): Any? {
        // Ignores kind and returns whatever AdRequest.e() yields on each call.
        return AdRequest.e()
    }

    override fun invoke(p1: Any?) {
        (p1 as Player.Listener).onRenderedFirstFrame()
    }

    override fun onCompleted(p0: Boolean) {
        // Kind 9 goes to FacebookSdk. Every other kind goes to the app-events start handler.
        when (kind) {
            9 -> FacebookSdk.c(p0)
            else -> `AppEventsManager$start$1`.j(p0)
        }
    }

    override fun a() {
        // This is the no-argument overload of a. It ignores kind and delegates to b7_2.b.d().
        b7_2.b.d()
    }
}
