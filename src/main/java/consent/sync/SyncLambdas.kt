/*
 * The small steps of SyncManagerImpl's trigger streams: each change is logged and turned into Unit,
 * the per-law states are read into comparable values, and the current consent becomes the request.
 */
package consent.sync

import ccpa.CcpaState
import com.lorrafen.consent2.sync.dto.SyncRequestDto
import consent.ConsentFlowStep
import consent.RegulationState
import consent2.ConsentStatus
import consentlogging.ConsentLog
import java.util.logging.Level
import og.BooleanVectorEncoder
import option.None
import option.Option
import option.Some
import region.Region
import util.RequestDto

/**
 * Nothing is logged while ConsentLog.isEnabled is false, though the caller has already built the
 * message text.
 */
private fun logChange(message: String) {
    if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.CONFIG, "[Sync] $message")
}

/**
 * Pairs with ConsentStateToUnit: this one logs the new flow step, and that one drops the step to
 * Unit.
 */
object ConsentStateLogger : (ConsentFlowStep) -> Unit {
    override fun invoke(step: ConsentFlowStep) = logChange("consent state change detected, state=$step")
}

/**
 * Drops the step, so only the fact that a change happened remains.
 */
object ConsentStateToUnit : (ConsentFlowStep) -> Unit {
    override fun invoke(step: ConsentFlowStep) {}
}

/** Kind 1: logs an explicit sync request. */
class TriggerLogger(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Unit {
    /**
     * Logs each explicit sync trigger; the Unit it gets carries no data.
     */
    override fun invoke(trigger: Unit) = logChange("sync requested")
}

/**
 * Logs the new limit-ad-tracking flag before LatChangeToUnit drops it.
 */
object LatChangeLogger : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) = logChange("LAT change detected, isEnabled=$isEnabled")
}

object LatChangeToUnit : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {}
}

/**
 * Logs the settings object's toString text as the value.
 */
object AppSettingsLogger : (Any) -> Unit {
    override fun invoke(settings: Any) = logChange("app settings change detected, value=$settings")
}

object AppSettingsToUnit : (Any) -> Unit {
    override fun invoke(settings: Any) {}
}

/** Kind 0: the GDPR consent state with the region it was read in. */
class GdprStateMapper(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Pair<Region, ConsentStatus> {
    /**
     * Reads the region and the GDPR state fresh on each trigger. The Unit input carries nothing,
     * so the pair holds what the manager has at call time.
     */
    override fun invoke(change: Unit) = manager.consentManager.regionDetector.region to manager.consentManager.gdprConsent.currentState()
}

object GdprChangeLogger : (Pair<Region, ConsentStatus>) -> Unit {
    override fun invoke(change: Pair<Region, ConsentStatus>) = logChange("GDPR consent change detected, state=${change.second}")
}

object GdprChangeToUnit : (Pair<Region, ConsentStatus>) -> Unit {
    override fun invoke(change: Pair<Region, ConsentStatus>) {}
}

/** Kind 0: the CCPA state with the region it was read in. */
class CcpaStateMapper(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Pair<Region, CcpaState> {
    /**
     * Like GdprStateMapper, reads the region and the CCPA state at call time.
     */
    override fun invoke(change: Unit) = manager.consentManager.regionDetector.region to manager.consentManager.ccpaConsent.currentState()
}

/**
 * Drops pairs whose CCPA state is UNKNOWN, so an unset CCPA state never counts as a change. The
 * GDPR pairs pass through no such filter.
 */
object CcpaKnownFilter : (Pair<Region, CcpaState>) -> Boolean {
    override fun invoke(change: Pair<Region, CcpaState>) = change.second != CcpaState.UNKNOWN
}

object CcpaChangeLogger : (Pair<Region, CcpaState>) -> Unit {
    override fun invoke(change: Pair<Region, CcpaState>) = logChange("CCPA consent change detected, state=${change.second}")
}

object CcpaChangeToUnit : (Pair<Region, CcpaState>) -> Unit {
    override fun invoke(change: Pair<Region, CcpaState>) {}
}

/**
 * Applies the same UNKNOWN filter to the GBC state.
 */
object GbcKnownFilter : (Pair<Region, RegulationState>) -> Boolean {
    override fun invoke(change: Pair<Region, RegulationState>) = change.second != RegulationState.UNKNOWN
}

object GbcChangeLogger : (Pair<Region, RegulationState>) -> Unit {
    override fun invoke(change: Pair<Region, RegulationState>) = logChange("GBC consent change detected, state=${change.second}")
}

object GbcChangeToUnit : (Pair<Region, RegulationState>) -> Unit {
    override fun invoke(change: Pair<Region, RegulationState>) {}
}

/** Kind 0: the LGPD state with the region it was read in. */
class LgpdStateMapper(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Pair<Region, RegulationState> {
    /**
     * Reads the region and the LGPD state at call time.
     */
    override fun invoke(change: Unit) = manager.consentManager.regionDetector.region to manager.consentManager.lgpdConsent.currentState()
}

/**
 * Drops pairs whose LGPD state is UNKNOWN.
 */
object LgpdKnownFilter : (Pair<Region, RegulationState>) -> Boolean {
    override fun invoke(change: Pair<Region, RegulationState>) = change.second != RegulationState.UNKNOWN
}

object LgpdChangeLogger : (Pair<Region, RegulationState>) -> Unit {
    override fun invoke(change: Pair<Region, RegulationState>) = logChange("LGPD consent change detected, state=${change.second}")
}

object LgpdChangeToUnit : (Pair<Region, RegulationState>) -> Unit {
    override fun invoke(change: Pair<Region, RegulationState>) {}
}

/**
 * Logs a merged settings-change trigger.
 */
object SyncTriggerLogger : (Unit) -> Unit {
    override fun invoke(trigger: Unit) = logChange("settings changed")
}

/**
 * Kind 0: the request for the consent stored now, or None while the region is unknown, as there is
 * nothing the server can apply it to.
 */
class SyncParamsMapper(private val manager: SyncManagerImpl, private val kind: Int) : (Unit) -> Option<RequestDto> {
    /**
     * Builds the request from the values stored at call time; nothing is cached between calls.
     */
    override fun invoke(trigger: Unit): Option<RequestDto> {
        val consentManager = manager.consentManager
        val region = consentManager.regionDetector.region
        // With an unknown region it logs the skip and returns None, so no request is built.
        if (region == Region.UNKNOWN) {
            logChange("region is unknown, skipped")
            return None
        }
        val settings = manager.gdprConsentSettings
        val status = consentManager.gdprConsent.currentState()
        // The GDPR block is sent only once the status is known. UNKNOWN gives null, while ACCEPTED
        // sends "accepted" with the encoded purpose and vendor vectors and the partner and custom
        // consent maps.
        val gdpr = if (status == ConsentStatus.UNKNOWN) null else SyncRequestDto.Gdpr(
            status.name.lowercase(), settings.cmpId.get(), settings.vendorListStateInfoVersion.get(),
            BooleanVectorEncoder.encode(settings.purposeConsents.get()),
            BooleanVectorEncoder.encode(settings.purposeLegitimateInterests.get()),
            BooleanVectorEncoder.encode(settings.vendorConsents.get()),
            BooleanVectorEncoder.encode(settings.vendorLegitimateInterests.get()),
            settings.iabPartnerConsents.get(), settings.customConsents.get(),
        )
        // Each state goes as its lowercased enum name, so ACCEPTED becomes "accepted". LAT goes as
        // 1 when enabled and 0 otherwise, and lastModifiedTime passes through
        // SyncManagerImpl.formatTimestamp.
        return Some(
            SyncRequestDto(
                region.code, consentManager.getNextStep().name.lowercase(), gdpr,
                consentManager.ccpaConsent.currentState().name.lowercase(),
                consentManager.agapConsent.currentState().name.lowercase(),
                consentManager.gbcConsent.currentState().name.lowercase(),
                consentManager.lgpdConsent.currentState().name.lowercase(),
                if (manager.latProvider.isLatEnabled()) 1 else 0,
                SyncManagerImpl.formatTimestamp(settings.lastModifiedTime.get()),
            )
        )
    }
}
