/*
 * Creates and starts the background thread named AnrInterceptorThread for AnrInterceptor.
 */
package app.anr

import android.os.HandlerThread

object HandlerThreadFactory : () -> HandlerThread {
    override fun invoke() = HandlerThread("AnrInterceptorThread").apply { start() }
}
