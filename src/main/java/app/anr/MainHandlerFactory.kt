/*
 * Supplies a Handler bound to the main looper, which AnrInterceptor uses as watchHandler.
 */
package app.anr

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
