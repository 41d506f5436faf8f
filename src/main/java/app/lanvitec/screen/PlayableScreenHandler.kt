/*
 * Carries out screen events against one activity: close finishes it, and open launches an
 * ACTION_VIEW intent for the URL. When no app can open the URL, it logs the failure instead of
 * throwing.
 */
package app.lanvitec.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.lanvitec.log.LogConfig
import java.util.logging.Level

/** Does what the playable's screen asks of its activity. */
class PlayableScreenHandler(private val activity: Activity) {

    fun close() = activity.finish()

    fun open(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; any other exception reaches the caller.
            if (LogConfig.isEnabled) LogConfig.log(Level.WARNING, "No app opens $url", e)
        }
    }
}
