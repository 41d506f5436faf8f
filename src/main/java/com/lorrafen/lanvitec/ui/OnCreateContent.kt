/*
 * Entry composable for the promo screen: wraps the surface and promo content in AppTheme so every
 * layer below inherits the app theme.
 */
package com.lorrafen.lanvitec.ui

import androidx.compose.runtime.Composable
import app.compose.AppTheme
import app.lanvitec.campaign.LanviTecCampaign

internal class OnCreateContent(
    private val viewModel: LanviTecActivity.PromoViewModel,
    private val promoSettings: LanviTecCampaign<*>
) {

    @Composable
    fun Content() {
        AppTheme {
            SurfaceContent(viewModel, promoSettings).Content()
        }
    }
}
