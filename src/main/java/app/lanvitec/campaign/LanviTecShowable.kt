package app.lanvitec.campaign

import android.app.Activity

/** Something that can be shown on an activity: a campaign's creative. */
interface LanviTecShowable {
    val creativeId: String

    fun tryShow(activity: Activity): Boolean
}
