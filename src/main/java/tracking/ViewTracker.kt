/*
 * Stores a tag on a view and, once per view, attaches a listener. Each time the view is attached
 * to a window, that listener logs the view's current tag if consent logging is enabled.
 */
package tracking

import android.view.View
import consentlogging.ConsentLog
import java.util.logging.Level

/** Logs when a tracked row comes on screen, under its tag. */
object ViewTracker {
    fun trackWithAutomaticAppear(view: View, tag: String) {
        view.setTag(com.lorrafen.coloring.book.R.id.eb_consent_tracking_tag, tag)
        // The stored listener marks a view already set up, so a repeat call only replaces the tag,
        // and the next attach logs the newest tag.
        if (view.getTag(com.lorrafen.coloring.book.R.id.eb_consent_tracking_listener) == null) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (ConsentLog.isEnabled) {
                        ConsentLog.logger.log(Level.FINE, "[ViewTracker] appear ${v.getTag(com.lorrafen.coloring.book.R.id.eb_consent_tracking_tag)}")
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            view.setTag(com.lorrafen.coloring.book.R.id.eb_consent_tracking_listener, listener)
            view.addOnAttachStateChangeListener(listener)
        }
    }
}

fun View.track(tag: String) = ViewTracker.trackWithAutomaticAppear(this, tag)
