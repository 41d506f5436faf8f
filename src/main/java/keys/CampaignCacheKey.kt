package keys

/** A creative's place in its campaign's cache folder: one folder for each creative URL. */
class CampaignCacheKey(private val url: String) {
    fun fileName(): String = Integer.toHexString(url.hashCode())
}
