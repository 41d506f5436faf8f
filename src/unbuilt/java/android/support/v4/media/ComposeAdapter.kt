/*
 * Each override of the implemented callback interfaces passes its argument straight to a static
 * helper on another class and returns that helper's result. The integer kind is fixed at
 * construction. It picks the delegate only where an override has several branches, so one instance
 * serves one role. The companion holds standalone static helpers: a type-to-code table, an
 * arithmetic hash step, Compose updater and path builders, and StringBuilder helpers that change
 * the builder passed in and return its full text. No state other than kind is kept between calls.
 */
package android.support.v4.media

import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.applovin.impl.hc_2
import com.applovin.impl.mediation.g
import com.applovin.impl.o2_2
import com.applovin.impl.qh_2
import com.applovin.impl.u_2
import com.explorestack.protobuf.DescriptorProtos
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.ironsource.mediationsdk.logger.IronLog
import com.mbridge.msdk.foundation.same.report.l_2

import components.ComponentContainer
import components.ComponentFactory

import io.bidmachine.media3.common.MediaItem
import io.bidmachine.media3.common.TrackSelectionOverride
import io.bidmachine.media3.common.text.Cue
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil

import java.util.UUID

/** Shared callback implementation; [kind] selects the branch taken where several exist. */
class ComposeAdapter(val kind: Int) : Interpolator, hc_2.a_2<Any?>, o2_2.a_2,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>, MediaCodecUtil.f<Any?>,
    ComponentFactory<Any?> {

    /**
     * Ignores kind and always delegates to u_2.a_2.b with the bundle unchanged.
     */
    override fun a(bundle: Bundle?): o2_2 = u_2.a_2.b(bundle)

    /**
     * Ignores kind; the component is produced by FirebaseInstallationsRegistrar.a from the given
     * container.
     */
    override fun create(container: ComponentContainer): Any? = FirebaseInstallationsRegistrar.a(container)

    /**
     * Kind 12 restores a Timeline.Period. Every other kind, including values never used elsewhere,
     * falls through to AdPlaybackState, so no kind value raises an error here.
     */
    fun fromExoBundle(bundle: Bundle?): Bundleable = when (kind) {
        12 -> Timeline.Period.a(bundle)
        else -> AdPlaybackState.a(bundle)
    }

    /**
     * Kind 16 restores a Cue and kind 17 a MediaItem.AdsConfiguration. Any other kind yields a
     * TrackSelectionOverride.
     */
    override fun fromBundle(bundle: Bundle?): io.bidmachine.media3.common.Bundleable = when (kind) {
        16 -> Cue.a(bundle)
        17 -> MediaItem.AdsConfiguration.a(bundle)
        else -> TrackSelectionOverride.a(bundle)
    }

    /**
     * The easing value comes entirely from Transition.b; t is passed through without clamping.
     */
    override fun getInterpolation(t: Float): Float = Transition.b(t)

    /**
     * The cast requires other to be a MediaCodecInfo. Any other type throws ClassCastException,
     * and null also fails the cast.
     */
    override fun getScore(other: Any?): Int = MediaCodecUtil.c(other as MediaCodecInfo)

    /**
     * The item must be a qh_2.c or the cast throws; nothing is returned.
     */
    override fun a(item: Any?) {
        (item as qh_2.c).b()
    }

    companion object {
        /**
         * Only types 1 to 7 have codes, for example 3 gives 53. Any other value, including 0 and
         * negatives, throws NullPointerException instead of returning a default.
         */
        @JvmStatic
        fun mapTypeToCode(type: Int): Int = when (type) {
            1 -> 51
            2 -> 49
            3 -> 53
            4 -> 17
            5 -> 83
            6 -> 81
            7 -> 85
            else -> throw NullPointerException()
        }
        /**
         * Computes value * negate + value1 + value2 in Int arithmetic, which wraps on overflow.
         * For example, (31, 17, 2, 3) gives 527 + 2 + 3 = 532.
         */
        @JvmStatic
        fun combineHash(value: Int, negate: Int, value1: Int, value2: Int): Int {
            val result = value * negate
            val hashedWithValue1 = result + value1
            val finalHash = hashedWithValue1 + value2
            return finalHash
        }
        /**
         * Writes viewConfiguration into the node through the setter on the first composer, before
         * the updater is built. The returned SkippableUpdater wraps the separate composer_1
         * parameter.
         */
        @JvmStatic
        fun updateViewConfiguration(companion: ComposeUiNode.Companion, composer: Composer, viewConfiguration: ViewConfiguration, composer_1: Composer): SkippableUpdater<ComposeUiNode> {
            Updater<ComposeUiNode>(composer).set(viewConfiguration, companion.SetViewConfiguration)
            return SkippableUpdater<ComposeUiNode>(composer_1)
        }
        /**
         * The builder starts at (f1, f2) and holds one line segment to (f3, f4); callers may add
         * more commands to it.
         */
        @JvmStatic
        fun createLinePath(f1: Float, f2: Float, f3: Float, f4: Float): PathBuilder {
            val pb = PathBuilder()
            pb.moveTo(f1, f2)
            pb.lineTo(f3, f4)
            return pb
        }
        /**
         * The local id shadows the parameter and holds the built result.
         */
        @JvmStatic
        fun buildIdentifier(id: String): l_2 {
            val id = l_2.b(id).a()
            return id
        }
        /**
         * List.get throws IndexOutOfBoundsException for an index outside the descriptor's message
         * types.
         */
        @JvmStatic
        fun getMessageType(index: Int): Any? {
            val messageType = DescriptorProtos.getDescriptor().getMessageTypes().get(index)
            return messageType
        }
        /**
         * Despite its name, separator is the builder being filled, and sb is only read through
         * g.c. Any text already in separator stays at the front of the result. The Bundle is
         * appended through its toString.
         */
        @JvmStatic
        fun buildBundleString(sb: g, separator: StringBuilder, config: String, about: Bundle): String {
            separator.append(g.c(sb))
            separator.append(config)
            separator.append(about)
            val text = separator.toString()
            return text
        }
        /**
         * The name argument is ignored; each call returns a fresh random type-4 UUID string.
         */
        @JvmStatic
        fun randomUuid(name: String): String = UUID.randomUUID().toString()

        /**
         * A null rootKey is appended as "null". The builder keeps the text, so repeated calls on
         * one builder accumulate.
         */
        @JvmStatic
        fun appendObjectString(sb: StringBuilder, rootKey: Any?, sep: String): String {
            sb.append(rootKey)
            sb.append(sep)
            val s = sb.toString()
            return s
        }
        /**
         * The builder keeps both appended pieces, so the result includes any text it held before.
         */
        @JvmStatic
        fun appendTwo(sb: StringBuilder, key: String, path: String): String {
            sb.append(key)
            sb.append(path)
            val result = sb.toString()
            return result
        }

        /**
         * The four pieces are appended in parameter order after whatever the builder already
         * holds.
         */
        @JvmStatic
        fun appendFour(sb: StringBuilder, key: String, path: String, title: String, publisher: String): String {
            sb.append(key)
            sb.append(path)
            sb.append(title)
            sb.append(publisher)
            val map = sb.toString()
            return map
        }

        /**
         * The verbose line is the builder's earlier contents plus message, and the builder stays
         * extended afterwards.
         */
        @JvmStatic
        fun logVerboseBuilder(builder: StringBuilder, message: String, logger: IronLog) {
            builder.append(message)
            logger.verbose(builder.toString())
        }
    }
}
