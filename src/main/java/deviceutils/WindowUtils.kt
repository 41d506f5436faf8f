/*
 * Looks up the window manager system service, which is null where the context gives none.
 */
package deviceutils

import android.content.Context
import android.view.WindowManager

object WindowUtils {
    fun getWindowManager(context: Context): WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
}
