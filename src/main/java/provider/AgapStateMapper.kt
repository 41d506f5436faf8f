package provider

import agap.AgapState
import consent.sync.SyncManagerImpl
import region.Region

/** Kind 1: the AGAP state with the region it was read in. */
class AgapStateMapper(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Pair<Region, AgapState> {
    override fun invoke(change: Unit) = manager.consentManager.regionDetector.region to manager.consentManager.agapConsent.currentState()
}
