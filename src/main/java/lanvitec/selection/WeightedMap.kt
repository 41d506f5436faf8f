package lanvitec.selection

import java.util.TreeMap
import kotlin.random.Random

/** Items under the running total of their weights, so that a random number up to the total picks one. */
internal class WeightedMap<T>(private val random: Random) {
    var totalWeight = 0
    val weightedItems = TreeMap<Int, T>()

    /** The item whose weight range holds a random number from 1 to [totalWeight]; null when empty. */
    fun pick(): T? = if (totalWeight > 0) weightedItems.ceilingEntry(random.nextInt(totalWeight) + 1)?.value else null

    override fun toString(): String = weightedItems.toString()
}
