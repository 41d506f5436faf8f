package app.lanvitec.campaign

/** Told when a campaign's screen shows and when it closes. */
interface CampaignListener {
    fun onShow()

    fun onClose()
}

/** The listener that Unity's cross-promo plug-in sets on an interstitial campaign. */
interface LanviTecListener : CampaignListener
