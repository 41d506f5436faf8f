/*
 * Memoizes serializer lookups in two levels of concurrent maps, keyed first by Java class and then
 * by type-argument list. The Result of compute is stored, failures included, so every later call
 * for the same key gets the same outcome without computing again.
 */
package app.serialization

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

public class SerializerCache<T>(
    private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>
) : SerializerLookup<T> {

    // One result per class and type-argument list; failures are cached as well.
    private val cache = ConcurrentHashMap<Class<*>, ConcurrentHashMap<List<KType>, Result<KSerializer<T>>>>()

    override fun serializerFor(kc: KClass<Any>, list: ArrayList<KType>): Result<KSerializer<T>> {
        val innerMap = cache[kc.java] ?: ConcurrentHashMap<List<KType>, Result<KSerializer<T>>>().let {
            cache.putIfAbsent(kc.java, it) ?: it
        }
        var result = innerMap[list]
        if (result == null) {
            result = runCatching { compute(kc, list) }
            // If two threads compute at the same time, the first result stored wins and the other
            // is discarded, so all callers share one serializer or one failure.
            result = innerMap.putIfAbsent(list, result) ?: result
        }

        return result
    }
}
