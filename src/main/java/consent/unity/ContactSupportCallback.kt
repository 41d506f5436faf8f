/*
 * For kind 0, sends an EContactSupport event; every kind returns Unit.
 */
package consent.unity

import com.lorrafen.unity.EventBuilder

internal class ContactSupportCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> EventBuilder("EContactSupport").send()
        }
        return Unit
    }
}
