/*
 * Describes a primitive serial type to kotlinx.serialization. It holds only a serial name and a
 * PrimitiveKind. It always reports itself as non-nullable, non-inline, without annotations and
 * with zero elements, and it rejects every element query by throwing IllegalStateException.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind
) : SerialDescriptor {
    override val isNullable: Boolean get() = false

    override val isInline: Boolean get() = false
    override val annotations: List<Annotation> get() = emptyList()
    /**
     * Because there are zero elements, no index or name can be valid, so each element accessor
     * below throws at once instead of checking a range.
     */
    override val elementsCount: Int get() = 0


    override fun getElementIndex(name: String): Int = throw IllegalStateException("Primitive descriptor does not have elements")


    override fun getElementDescriptor(index: Int): SerialDescriptor = throw IllegalStateException("Primitive descriptor does not have elements")


    override fun getElementName(index: Int): String = throw IllegalStateException("Primitive descriptor does not have elements")


    override fun getElementAnnotations(index: Int): List<Annotation> = throw IllegalStateException("Primitive descriptor does not have elements")


    override fun isElementOptional(index: Int): Boolean {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }


    /**
     * Only the serial name is printed; the kind is left out.
     */
    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
