package app.lanvitec.playable

import androidx.lifecycle.ViewModel
import app.lanvitec.campaign.CampaignType
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.tracker.LanviTecTracker
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the playable's screen does: it closes, or opens the promoted app's store page. */
sealed class ScreenEvent {
    object Close : ScreenEvent()

    class Open(val url: String) : ScreenEvent()
}

/** The playable campaign's screen: its creative, its events for the screen, and the reward. */
internal open class PlayableViewModel(
    val campaign: LanviTecCampaign<*>,
    private val tracker: LanviTecTracker,
    val creativeUrl: String
) : ViewModel() {

    /** True once the playable has given the reward. */
    @Volatile
    var rewarded = false

    val screenEvents = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 8)

    fun close() {
        screenEvents.tryEmit(ScreenEvent.Close)
    }

    /** Opens the promoted app's store page and tracks the click. */
    suspend fun runCtaClick() {
        screenEvents.emit(ScreenEvent.Open("market://details?id=${campaign.campaign.appId}"))
        tracker.trackClick(campaign.campaign)
    }
}

/** Where the campaign shows. */
internal val LanviTecCampaign<*>.type: CampaignType
    get() = campaign.type
