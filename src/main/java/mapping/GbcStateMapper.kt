package mapping

import consent.RegulationState
import consent.sync.SyncManagerImpl
import region.Region

/** Kind 1: the GBC state with the region it was read in. */
class GbcStateMapper(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Pair<Region, RegulationState> {
    override fun invoke(change: Unit) = manager.consentManager.regionDetector.region to manager.consentManager.gbcConsent.currentState()
}
