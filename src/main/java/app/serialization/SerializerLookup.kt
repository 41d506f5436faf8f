package app.serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/** Finds the serializer of a class with the given type arguments, or the failure of looking. */
interface SerializerLookup<T> {
    fun serializerFor(kc: KClass<Any>, list: ArrayList<KType>): Result<KSerializer<T>>
}
