package themes

import android.content.Context

/** The theme that the consent screens use over the activity's own; null for none. */
object ConsentLib {
    var themeId: Int? = null
        private set

    fun setTheme(context: Context, themeId: Int?) {
        this.themeId = themeId
        themeId?.let(context::setTheme)
    }
}
