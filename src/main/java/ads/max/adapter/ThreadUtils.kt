/*
 * Runs a callback on Android's main thread, directly when already there, otherwise wrapped in a
 * Callable and handed to the chain below.
 */
package ads.max.adapter

import android.os.Looper
import java.util.concurrent.Callable

object ThreadUtils {

    @JvmStatic
    fun runOnMainThread(action: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper())
            action()
        else
            ru.f(Callable(action)).j(iu.a_2.a()).e()
    }

}
