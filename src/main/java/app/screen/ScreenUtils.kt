/*
 * Gives a Java-callable helper for the screen's pixel size from the display metrics.
 */
package app.screen

import android.content.Context
import android.graphics.Point

object ScreenUtils {
    /** The screen's size in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
}
