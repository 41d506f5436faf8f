package ads.attempt

import com.lorrafen.ads.AdType
import r1.AdIdentifier

/** The floors one load tried, each with its start, duration and, when it loaded, revenue. */
class AttemptRecord(val adType: AdType, val placement: AdIdentifier) {
    val items = mutableListOf<AttemptItem>()

    override fun toString(): String = "AttemptRecord($adType, ${placement.id}, $items)"
}

data class AttemptItem(val floor: Double, val startTime: Long, val duration: Long, val revenue: Double?)
