package display

import android.content.Context
import android.graphics.Point
import deviceutils.WindowUtils

object DisplayUtils {
    /** The default display's size in pixels; null without a window manager. */
    @JvmStatic
    fun getDisplaySize(context: Context): Point? =
        WindowUtils.getWindowManager(context)?.defaultDisplay?.let { display -> Point().also { display.getSize(it) } }
}
