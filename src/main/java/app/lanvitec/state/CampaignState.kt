package app.lanvitec.state

import app.lanvitec.campaign.LanviTecShowable

/** What the cross-promo controller is doing: idle, or showing a campaign. */
sealed interface CampaignState

object IdleState : CampaignState

class ShowingState(val showable: LanviTecShowable) : CampaignState

fun createShowingState(showable: LanviTecShowable): CampaignState = ShowingState(showable)
