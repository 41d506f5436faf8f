/*
 * Gathers several single-method callback contracts into one class, and each override forwards its
 * argument, cast to the expected type where needed, to a static method elsewhere and returns that
 * result unchanged. The class holds no fields, so its overrides can be called in any order. The
 * companion object adds stateless helpers for arithmetic, string building, map filling, property
 * references, name building, logging and naming a size code.
 */
package androidx.compose.animation

import android.os.Bundle
import android.view.SurfaceView
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import bindings.Binding
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.lorrafen.wrappers.EasyUtils
import com.google.android.exoplayer2.extractor.Extractor
import com.google.firebase.datatransport.TransportRegistrar
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.media3.common.Bundleable
import io.bidmachine.media3.common.DebugViewProvider
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.ThumbRating
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import io.bidmachine.media3.extractor.TrackOutput
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import components.DependencyContainer
import components.InstanceFactory

class j_2 :
    Interpolator,
    Function<Any, Any>,
    ActivityResultCallback<Any>,
    Executable<Any?>,
    DebugViewProvider,
    Bundleable.Creator<Bundleable>,
    ChunkExtractor.Factory,
    InstanceFactory {
    /**
     * The fraction is widened to Double for the easing call and narrowed back to Float for the
     * caller.
     */
    override fun getInterpolation(fraction: Float): Float {
        // Transition's linear curve, through the library's public easing.
        return Easing.getInterpolator("linear").get(fraction.toDouble()).toFloat()
    }

    override fun apply(o: Any): Any {
        // A non-null argument of another type throws ClassCastException here before the static
        // method is reached.
        return AppLovinNativeAdImpl.x(o as tl_2)
    }

    override fun onActivityResult(o: Any) {
        // The cast unboxes the result, so a result that is not a Boolean throws before the
        // permission handler runs.
        EasyUtils.onPermissionResult(o as Boolean)
    }

    // ExoPlayer's ExtensionLoader.ConstructorSupplier is not public: this gives what its MIDI
    // extension loader asks, the MIDI extractor's constructor.
    fun getConstructor(): Constructor<*> {
        // Class.forName throws ClassNotFoundException when the class is absent, asSubclass throws
        // ClassCastException if it is not an Extractor, and getConstructor needs a public
        // no-argument constructor, else NoSuchMethodException.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
    }

    override fun execute(o: Any?) {
        (o as AdProcessCallback).processFinished()
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView {
        return DebugViewProvider.a(width, height)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return ThumbRating.b(bundle)
    }

    override fun create(container: DependencyContainer): Any {
        return TransportRegistrar.a(container)
    }

    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format,
        enabled: Boolean,
        list: List<Format>,
        trackOutput: TrackOutput,
        playerId: PlayerId
    ): ChunkExtractor {
        // All six arguments pass through in their order, unchecked and unchanged.
        return MediaParserChunkExtractor.a(trackType, format, enabled, list, trackOutput, playerId)
    }

    companion object {
        @JvmStatic
        fun b(a: Float, b: Float, c: Float, d: Float): Float {
            // Multiplies, adds, then multiplies again: with a=2, b=3, c=4, d=5 the result is
            // (6+4)*5 = 50.
            return (a * b + c) * d
        }

        @JvmStatic
        fun d(list: ArrayList<*>, offset: Int): Any? {
            // Counts back from the end: offset 1 reads the last element and offset size the first,
            // so with size 4 and offset 1 it reads index 3; offset 0 or above size throws
            // IndexOutOfBoundsException.
            return list.get(list.size - offset)
        }

        @JvmStatic
        fun e(exception: Exception, builder: StringBuilder): String {
            // The message is appended to the caller's builder, which keeps it afterwards; a null
            // message appends the text "null".
            return builder.append(exception.message).toString()
        }

        @JvmStatic
        fun f(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun g(first: String, firstValue: Int, second: String, secondValue: Int, third: String): StringBuilder {
            // Returns the builder, not a String, so the caller can keep appending: "w=", 3, ",
            // h=", 4, "" yields "w=3, h=4".
            return StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third)
        }

        @JvmStatic
        fun h(type: Class<*>, binding: Binding): HashMap<Class<*>, Binding> {
            // Each call builds a new mutable map holding exactly one entry.
            val hashMap = HashMap<Class<*>, Binding>()
            hashMap[type] = binding
            return hashMap
        }

        @JvmStatic
        fun i(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            factory: ReflectionFactory
        ): KMutableProperty1<*, *> {
            val propertyReference1 = MutablePropertyReference1Impl(owner, name, signature, flags)
            // The factory decides which property object is returned for the reference built from
            // owner, name, signature and flags.
            return factory.mutableProperty1(propertyReference1)
        }

        @JvmStatic
        fun j(identifier: String, fqName: FqName, message: String): FqName {
            val child = fqName.child(Name.identifier(identifier))
            // Throws a NullPointerException carrying message if child is null.
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        @JvmStatic
        fun k(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            // The puts run in order, so when firstKey equals secondKey the map ends up holding
            // secondValue.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun l(prefix: String, message: String, tag: String) {
            // prefix and message are joined with no separator before being passed with tag.
            com.mbridge.msdk.foundation.tools.o0_2.b(tag, prefix + message)
        }

        @JvmStatic
        fun adaptiveTypeName(size: Int): String {
            // Codes outside 1 to 3 give the four-letter text "null", not a null reference, so the
            // result is never null.
            return when (size) {
                1 -> "STANDARD"
                2 -> "ADAPTIVE"
                3 -> "CUSTOM_ADAPTIVE"
                else -> "null"
            }
        }
    }
}
