/*
 * Middle layer of the promo screen: a full-size Material Surface that supplies background and
 * content colors and hosts the promo content built from the same view model and campaign.
 */
package com.lorrafen.lanvitec.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lanvitec.campaign.LanviTecCampaign

internal class SurfaceContent(
    private val viewModel: LanviTecActivity.PromoViewModel,
    private val promoSettings: LanviTecCampaign<*>
) {

    @Composable
    fun Content() {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
            LanviTecContent(viewModel, promoSettings).Content()
        }
    }
}
