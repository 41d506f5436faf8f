/*
 * Innermost layer of the promo screen: hands the view model and campaign straight to
 * PlayableLanviTec.Content, leaving both remaining arguments null.
 */
package com.lorrafen.lanvitec.ui

import androidx.compose.runtime.Composable
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.playable.PlayableLanviTec

internal class LanviTecContent(
    private val viewModel: LanviTecActivity.PromoViewModel,
    private val promoSettings: LanviTecCampaign<*>
) {

    @Composable
    fun Content() {
        PlayableLanviTec.Content(
            null,
            viewModel,
            promoSettings,
            null
        )
    }
}
