/*
 * Builds a weighted table from the campaigns that pass every configured filter, using a Random
 * seeded from the clock. Each setCampaigns call builds the table from scratch and clears the
 * current campaign reference.
 */
package lanvitec.selection

import app.lanvitec.model.Campaign
import filtering.CampaignFilter
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import kotlin.random.Random
import app.lanvitec.log.LogConfig

internal class WeightedCampaignPicker<CampaignType : Campaign>(
    private val name: String,
    private val filters: Set<CampaignFilter>
) {
    private var campaignMap: WeightedMap<CampaignType>? = null
    private val random = Random(System.currentTimeMillis())
    private val current = AtomicReference<CampaignType?>(null)

    fun matchesFilters(campaign: CampaignType?): Boolean {
        if (campaign == null) return false

        // With an empty filter set, every non-null campaign matches.
        return filters.all { it.matches(campaign) }
    }

    fun setCampaigns(campaigns: List<CampaignType>) {
        val map = WeightedMap<CampaignType>(random)

        campaigns
            .asSequence()
            .filter { matchesFilters(it) }
            .forEach { campaign ->
                val weight = campaign.weight
                // Each campaign is stored under the running total of the weights so far
                synchronized(map) {
                    // Null or non-positive weights are skipped, so weights 2, 0 and 3 give keys 2
                    // and 5 with a totalWeight of 5.
                    if (weight != null && weight > 0) {
                        map.totalWeight += weight
                        map.weightedItems[map.totalWeight] = campaign
                    }
                }
            }

        // The new map replaces the old one only after every campaign has been added.
        this.campaignMap = map
        current.set(null)

        val logger = LogConfig.logger
        if (logger.isEnabled) {
            logger.javaLogger.log(Level.FINE, "$name random map: $campaignMap")
        }
    }

    /** Picks one of the campaigns at random, each with a chance in proportion to its weight. */
    fun pick(): CampaignType? = campaignMap?.pick().also { current.set(it) }
}
