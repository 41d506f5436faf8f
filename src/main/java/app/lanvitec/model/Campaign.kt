package app.lanvitec.model

import app.lanvitec.campaign.CampaignType
import org.json.JSONObject

/**
 * A cross-promo campaign of the cross-promo config: its id, the promoted app's package, where it
 * shows, its weight among the others, its creative's URL and the tracking URLs.
 */
sealed class Campaign(json: JSONObject) {
    val id: String = json.getString("id")
    val appId: String = json.getString("app")
    val type: CampaignType = CampaignType.of(json.optString("type"))
    val weight: Int? = if (json.has("weight")) json.getInt("weight") else null
    val creative: String = json.getString("creative")
    val clickUrl: String = json.getString("click")
    val impressionUrl: String = json.getString("impression")

    fun getAppPackage(): String = appId

    override fun toString(): String = id

    companion object {
        /** The campaigns of a cross-promo config ({"campaigns": [...]}); none for no config. */
        fun parse(config: String?): List<Campaign> {
            val items = JSONObject(config ?: return emptyList()).optJSONArray("campaigns") ?: return emptyList()
            return (0 until items.length()).mapNotNull {
                val item = items.getJSONObject(it)
                when (item.optString("kind")) {
                    "static" -> StaticCampaign(item)
                    "video" -> VideoCampaign(item)
                    "playable" -> PlayableCampaign(item)
                    else -> null
                }
            }
        }
    }
}

class StaticCampaign(json: JSONObject) : Campaign(json)

class VideoCampaign(json: JSONObject) : Campaign(json)

class PlayableCampaign(json: JSONObject) : Campaign(json)
