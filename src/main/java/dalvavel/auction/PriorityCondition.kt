package dalvavel.auction

import ad.Ad
import adapter.AdapterResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The priority gate of one auction: adapters below minPriority are not asked to load. Each adapter
 * registers the number of results it will give, per priority.
 */
class PriorityCondition(minPriority: Int = Int.MIN_VALUE) {
    val minPriority = AtomicInteger(minPriority)
    val registered = ConcurrentHashMap<Int, Int>()

    fun register(priority: Int, count: Int) {
        registered.merge(priority, count, Int::plus)
    }
}

/** Whether candidate beats winner: a higher price, or the same price at a higher priority. */
internal fun <AdT : Ad> isNewWinner(candidate: AdapterResult.Success<AdT>, winner: AdapterResult.Success<AdT>?): Boolean =
    winner == null || candidate.price.value > winner.price.value ||
        (candidate.price.value == winner.price.value && candidate.priority > winner.priority)
