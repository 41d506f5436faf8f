package consentutils

import android.app.ActivityManager
import android.content.Context
import android.util.TypedValue

fun activityManagerOf(context: Context): ActivityManager =
    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

/** The resource id that the theme's [attr] holds, 0 when it holds none. */
fun Context.fetchIdFromTheme(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}
