/*
 * Gives the playable's JavaScript, through a WebView interface, methods that forward to
 * PlayableViewModel. Close goes straight to the view model, a CTA click runs in a coroutine, and a
 * reward notifies a rewarded listener. Keep stops code shrinking from removing methods that are
 * referenced only from JS.
 */
package app.lanvitec.playable

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import app.lanvitec.campaign.CampaignType
import app.lanvitec.log.LogConfig
import app.lanvitec.rewarded.RewardedCampaignListener
import kotlinx.coroutines.launch
import java.util.logging.Level

/**
 * A JS bridge that receives close, CTA click and reward events from the
 * playable's JS.
 */
internal class PlayableJsBridge(
    val viewModel: PlayableViewModel
) {

    /**
     * Handles [closeClick] function from JS.
     */
    @Keep
    @JavascriptInterface
    fun closeClick() {
        val logger = LogConfig.logger
        if (logger.isEnabled) {
            logger.delegate.log(Level.FINE, "Handling close button click from JS")
        }
        viewModel.close()
    }

    /**
     * Handles [ctaClick] function from JS.
     */
    @Keep
    @JavascriptInterface
    fun ctaClick() {
        val logger = LogConfig.logger
        if (logger.isEnabled) {
            logger.delegate.log(Level.FINE, "Handling CTA click from JS")
        }
        // runCtaClick is a suspend call, so it is launched in viewModelScope. The work is tied to
        // the view model's lifetime instead of the JS bridge thread.
        viewModel.viewModelScope.launch {
            viewModel.runCtaClick()
        }
    }

    /**
     * Handles [getReward] function from JS.
     */
    @Keep
    @JavascriptInterface
    fun getReward() {
        val logger = LogConfig.logger
        if (logger.isEnabled) {
            logger.delegate.log(Level.FINE, "Handling reward from JS")
        }
        val campaign = viewModel.campaign
        // Only REWARDED campaigns notify the listener, and only when that listener is a
        // RewardedCampaignListener.
        if (campaign.type != CampaignType.REWARDED) {
            if (logger.isEnabled) {
                logger.delegate.log(Level.SEVERE, "Can't reward a non-rewarded campaign")
            }
        } else {
            if (logger.isEnabled) {
                logger.delegate.log(Level.CONFIG, "Campaign reward received")
            }
            (campaign.listener as? RewardedCampaignListener)?.onReward()
        }
        // rewarded is set to true on every call, including when the campaign is not rewarded and
        // no reward callback ran.
        viewModel.rewarded = true
    }
}
