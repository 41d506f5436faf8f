/*
 * Base for a cross promo campaign that can be shown on screen. tryShow checks the session, the
 * network, the activity and the controller's single showing slot. If all pass, it claims the slot,
 * launches LanviTecActivity and records the show with the scheduler for the campaign's type.
 * markShown and close complete the cycle. markShown increments a per-campaign impression count in
 * storage and sends a show event. close sends a close event, frees the slot, resets the state to
 * idle and drops the campaign from the cache's protected ids. Overrides of markShown must call
 * super.
 */
package app.lanvitec.campaign

import android.app.Activity
import android.content.Intent
import androidx.annotation.CallSuper
import app.analytics.Analytics
import app.lanvitec.local.LocalLanviTecCampaign
import app.lanvitec.log.LogConfig
import app.lanvitec.model.Campaign
import app.lanvitec.model.PlayableCampaign
import app.lanvitec.model.StaticCampaign
import app.lanvitec.model.VideoCampaign
import app.lanvitec.state.IdleState
import app.lanvitec.state.createShowingState
import app.lanvitec.stats.CampaignStats
import app.lanvitec.storage.CampaignStorage
import app.utils.isActivityDead
import com.lorrafen.analytics.event.Event
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import com.lorrafen.lanvitec.ui.LanviTecActivity
import java.util.logging.Level

//------------------------------------------------------------------------------
//  ABSTRACT CLASS: LanviTecCampaign<Listener>
//------------------------------------------------------------------------------
/**
 * Base implementation of on-screen cross promo campaign
 * displaying component.
 */
internal abstract class LanviTecCampaign<
        Listener : CampaignListener>(
    val campaign: Campaign,
    val stats: CampaignStats,
    val storage: CampaignStorage,
    val controller: LanviTecControllerImpl
) : LanviTecShowable {

    /**
     * The creative id is the wrapped campaign's id, so it matches the campaign_id extra passed to
     * the activity.
     */
    override val creativeId: String
        get() = campaign.id

    /**
     * The listener is notified from markShown and close, after each analytics event. When it is
     * null, notification is skipped.
     */
    var listener: Listener? = null

    override fun tryShow(activity: Activity): Boolean {
        val logger = LogConfig.logger
        val delegate = logger.delegate
        if (logger.isEnabled) {
            delegate.log(Level.INFO, "Show attempt")
        }
        var shown = false
        // The checks run in order. The first one that fails is logged and ends the attempt with
        // false, and nothing on the controller changes.
        if (!controller.sessionTracker.isSessionActive()) {
            if (logger.isEnabled) {
                delegate.log(Level.INFO, "Show attempt failed: session is not active")
            }
        } else if (!controller.connectionManager.isNetworkAvailable() &&
            this !is LocalLanviTecCampaign
        ) {
            // Local campaigns may be shown without network
            if (logger.isEnabled) {
                delegate.log(Level.INFO, "Show attempt failed: network not available")
            }
        } else if (isActivityDead(activity)) {
            if (logger.isEnabled) {
                delegate.log(Level.INFO, "Show attempt failed: activity is dead")
            }
        } else if (controller.showingCampaign != null) {
            // Only one campaign may show at a time. close() clears this slot.
            if (logger.isEnabled) {
                delegate.log(Level.INFO, "Show attempt failed: already showing")
            }
        } else {
            // The slot is claimed and the showing state set before the activity starts, so another
            // tryShow made in the meantime fails the already-showing check.
            controller.showingCampaign = this
            controller.campaignState.value = createShowingState(this)
            val intent = Intent(activity, LanviTecActivity::class.java)
            // The activity receives only the campaign id, under the key campaign_id, and must
            // resolve the campaign from it.
            intent.putExtra("campaign_id", campaign.id)
            activity.startActivity(intent, null)
            // Static and video campaigns report the show to their scheduler together with the
            // current session number. Playable campaigns only store that number as
            // lastShownSession. Each kind then notifies its own show trigger. For an unknown type
            // the error is logged, but the activity has already started and the result is still
            // true.
            when (campaign) {
                is StaticCampaign -> {
                    controller.staticScheduler.onShown(campaign, controller.currentSessionNumber())
                    controller.staticShowTrigger.notifyShown()
                }
                is PlayableCampaign -> {
                    controller.playableScheduler.lastShownSession =
                        controller.currentSessionNumber()
                    controller.playableShowTrigger.notifyShown()
                }
                is VideoCampaign -> {
                    controller.videoScheduler.onShown(campaign, controller.currentSessionNumber())
                    controller.videoShowTrigger.notifyShown()
                }
                else -> {
                    if (logger.isEnabled) {
                        delegate.log(Level.SEVERE, "Unknown campaign type received")
                    }
                }
            }
            shown = true
        }
        return shown
    }

    @CallSuper
    open fun markShown() {
        val logger = LogConfig.logger
        if (logger.isEnabled) {
            logger.delegate.log(Level.CONFIG, "Campaign shown")
        }
        val id = campaign.id
        // For example, campaign id abc gives the key cross_promo_abc_impressions. A missing key
        // reads as 0, so the first show stores 1.
        val key = "cross_promo_<campaign_id>_impressions".replace("<campaign_id>", id)
        val preferences = storage.preferences
        val impressions = preferences.getInt(key, 0)
        val editor = preferences.edit()
        editor.putInt(key, impressions + 1)
        editor.apply()
        val showEvent = Event.Builder("ad_lanvitec_show")
        val statsCampaign = stats.campaign
        // The builder calls take the value first and the key second, so this puts the stats
        // campaign id under "id".
        showEvent.putString(statsCampaign.id, "id")
        showEvent.putString(statsCampaign.getAppPackage(), "app")
        // count is the number from stats.impressionCounter for the stats campaign id, sent as a
        // string.
        showEvent.putString(
            stats.impressionCounter.getImpressions(statsCampaign.id).toString(),
            "count"
        )
        // rewarded is 1 only for REWARDED campaigns and 0 for every other type.
        showEvent.putInt(if (statsCampaign.type == CampaignType.REWARDED) 1 else 0, "rewarded")
        showEvent.putString(statsCampaign.type.value, "type")
        showEvent.putString("lanvitec", "networkName")
        Analytics.instance.send(showEvent.build())
        listener?.onShow()
    }

    /**
     * Sends the same fields as markShown under ad_lanvitec_close, then releases the showing
     * state that tryShow claimed.
     */
    @CallSuper
    fun close() {
        val logger = LogConfig.logger
        if (logger.isEnabled) {
            logger.delegate.log(Level.CONFIG, "Campaign closed")
        }
        val closeEvent = Event.Builder("ad_lanvitec_close")
        val statsCampaign = stats.campaign
        closeEvent.putString(statsCampaign.id, "id")
        closeEvent.putString(statsCampaign.getAppPackage(), "app")
        closeEvent.putString(
            stats.impressionCounter.getImpressions(statsCampaign.id).toString(),
            "count"
        )
        closeEvent.putInt(if (statsCampaign.type == CampaignType.REWARDED) 1 else 0, "rewarded")
        closeEvent.putString(statsCampaign.type.value, "type")
        closeEvent.putString("lanvitec", "networkName")
        Analytics.instance.send(closeEvent.build())
        listener?.onClose()
        // Clearing the slot and returning to IdleState lets the next tryShow pass the
        // already-showing check.
        controller.showingCampaign = null
        controller.campaignState.value = IdleState
        val id = campaign.id
        // Removes the campaign id from the cache's protected ids once its display has ended.
        controller.campaignCache.protectedCampaignIds.remove(id)
        if (logger.isEnabled) {
            logger.delegate.log(Level.FINE, "Remove campaign from protected: $id")
        }
        // The controller is told last, after the slot is free and the state is idle.
        controller.onCampaignClosed()
    }
}
