/*
 * Pixel helpers: dp to px by the system's density, and a context's screen width.
 */
package app.units

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * For example, 10 dp at density 2.75 is 27.5, which rounds to 28 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun screenWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels
