/*
 * Maps one argument through a branch chosen by number, casting the context to the type each branch
 * needs. The branches add spent time, send a consent analytics event, store a partner alias, join
 * two strings, and forward consent changes to their handlers.
 */
package app.analytics.spent

import app.analytics.Analytics
import app.consent.ConsentFlagObserver
import app.lifecycle.GdprConsentManager
import app.consent.partners.PartnersStore
import com.lorrafen.ads.fragmentation.IronSourceFragment
import consent.ConsentAds
import com.lorrafen.analytics.event.Event as CustomEvent

// Maps the argument with the body selected by [branch] on [context].
class SwitchedMapper1(
    private val context: Any?,
    private val branch: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {

                val l = o as Long
                (context as SpentTimeTracker).let {
                    // Each call adds exactly 10, which matches the 10-second interval that
                    // ActionRunner branch 0 sets up.
                    it.settings.spentTime = it.settings.spentTime + 10L
                    return Unit
                }
            }

            1 -> {
                val state = o as Boolean?; (context as GdprConsentManager).let {
                    // The event carries only the parameters that the analytics logger appends.
                    val e = CustomEvent.Builder("gdpr_lat_state_changed")
                    it.analyticsLogger.eventParams.appendTo(e)

                    e.build().let(Analytics.instance::send)

                    return Unit
                }
            }

            2 -> {

                val alias = o as String
                (context as PartnersStore).addAlias(alias)
                return Unit
            }

            3 -> {
                val s = o as String
                with(context as String) {
                    val invoke = s.isBlank()
                    return if (invoke) {
                        // When s is blank, the longer of s and the context is returned, with s
                        // chosen on a tie. For example, context "ab" with s "   " gives "   ".
                        // When s is not blank it is appended, so "ab" and "cd" give "abcd".
                        if (s.length >= this.length) s else this
                    } else {
                        this + s
                    }
                }
            }

            4 -> {
                val value = o as Boolean
                return ConsentFlagObserver.onFlagChanged(context as ConsentFlagObserver, value)
            }

            else -> {

                return (context as IronSourceFragment).iabConsentConsumer(o as ConsentAds)
            }
        }
    }

}
