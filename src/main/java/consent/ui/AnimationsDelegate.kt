/*
 * Builds one of two values from target. Kind 0 gives a ConsentScreen tied to the activity's
 * animationsHelper, and any other kind gives the result of d8_2.i on the target. A new value is
 * built on each call.
 */
package consent.ui

import app.screen.ConsentScreen
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.ogury.ad.internal.d8_2

/**
 * Deferred value provider; [kind] selects which value is produced from [target].
 */
class AnimationsDelegate(target: Any, @JvmField val kind: Int) : () -> Any? {
    @JvmField
    val target: Any = target

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val consentActivity = this.target as ConsentActivity
                return ConsentScreen(
                    consentActivity,
                    consentActivity.animationsHelper
                )
            }
            else -> {
                return d8_2.i(this.target as d8_2)
            }
        }
    }
}
