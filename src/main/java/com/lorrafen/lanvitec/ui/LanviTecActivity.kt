/*
 * Looks up the controller's showing campaign and finishes at once unless its creativeId equals the
 * campaign_id extra. Otherwise a PromoViewModel, built by a one-off factory, carries the campaign,
 * tracker and creative URL into the Compose content.
 */
package com.lorrafen.lanvitec.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.playable.PlayableViewModel
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import crosspromocore.LanviTecComponentProvider

/**
 * The cross-promo screen of the campaign that shows (extra campaign_id). It counts the campaign's
 * impression when it opens and closes the campaign when it finishes.
 */
internal class LanviTecActivity : ComponentActivity() {

    class PromoViewModel(campaign: LanviTecCampaign<*>, controller: LanviTecControllerImpl) :
        PlayableViewModel(campaign, controller.tracker, controller.creativeUrl(campaign.campaign))

    private var campaign: LanviTecCampaign<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = LanviTecComponentProvider.factory.create().controller
        // This is null when nothing is showing or when the showing campaign differs from the one
        // the intent names.
        val campaign = controller.showingCampaign?.takeIf { it.creativeId == intent.getStringExtra("campaign_id") }
        if (campaign == null) {
            finish()
            return
        }
        this.campaign = campaign
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The provider keeps this model across configuration changes, so the factory runs once
            // per screen.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(PromoViewModel(campaign, controller))!!
        }).get(PromoViewModel::class.java)
        setContent { OnCreateContent(viewModel, campaign).Content() }
        // savedInstanceState is non-null on recreation, such as after rotation, so the show and
        // impression are counted once per opening.
        if (savedInstanceState == null) {
            campaign.markShown()
            controller.tracker.trackImpression(campaign.campaign)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during a configuration change, so the campaign stays open for the
        // recreated screen.
        if (isFinishing) campaign?.close()
    }
}
