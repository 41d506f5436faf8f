package app.lanvitec.campaign

/** Where a campaign shows: between the game's screens, or for a reward. */
enum class CampaignType(val value: String) {
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded");

    companion object {
        fun of(value: String): CampaignType = values().firstOrNull { it.value == value } ?: INTERSTITIAL
    }
}
