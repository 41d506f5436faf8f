/*
 * Maps the Kotlin primitive, unsigned, primitive-array, Unit and Duration classes to the stock
 * kotlinx.serialization serializers. This lets a KClass be resolved to a serializer with a plain
 * map lookup. It also offers a helper that upper-cases the first character of a string.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer

/**
 * The unsigned array serializers require opting in to ExperimentalUnsignedTypes, and some builtins
 * require ExperimentalSerializationApi.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalSerializationApi::class)
object BuiltinSerializers {

    /**
     * Keys are exact KClass values, so a lookup with any class not listed here returns null and
     * the caller must handle that case. The map is read-only and is built once, when the object is
     * first used.
     */
    val serializers = mapOf<KClass<*>, KSerializer<*>>(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        ULong::class to ULong.serializer(),
        ULongArray::class to ULongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        UInt::class to UInt.serializer(),
        UIntArray::class to UIntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        UShort::class to UShort.serializer(),
        UShortArray::class to UShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        UByte::class to UByte.serializer(),
        UByteArray::class to UByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer(),
        Duration::class to Duration.serializer()
    )

    fun capitalize(s: String): String = if (s.isNotEmpty()) {
        val char = s[0]
        // Only a lowercase first character is changed. For example, "hello" gives "Hello", while
        // "Hello" and "1abc" come back unchanged. titlecase() may return more than one character,
        // as 'ß' does, so the result can be longer than the input.
        val first = if (char.isLowerCase()) char.titlecase() else char.toString()
        first + s.substring(1)
    } else {
        // An empty string is returned as it is, so that s[0] is never read when there is no first
        // character.
        s
    }
}
