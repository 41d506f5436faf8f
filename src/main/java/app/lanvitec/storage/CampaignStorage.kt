/*
 * Reads campaigns' impression counts from SharedPreferences, keyed by campaign id.
 */
package app.lanvitec.storage

import android.content.SharedPreferences

/** The campaigns' stored counts (cross_promo_<id>_impressions). */
class CampaignStorage(val preferences: SharedPreferences) {

    /**
     * For id "abc", the key is cross_promo_abc_impressions; an absent key reads as 0.
     */
    fun getCount(id: String): Int = preferences.getInt("cross_promo_${id}_impressions", 0)
}
