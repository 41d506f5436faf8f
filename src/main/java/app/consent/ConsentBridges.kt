/*
 * The consent controller's steps that live in its package: the repair's mapper and the bridge
 * that hands a value to a consumer.
 */
package app.consent

import gdpr.GdprStateSource
import option.Option
import se.ConsentString
import util.optionOf

/** Kind 0: the TCF consent of a stored TCF state, if there is one. */
class GdprStateMapper(private val kind: Int) : (GdprStateSource.TcfState) -> Option<ConsentString> {
    override fun invoke(state: GdprStateSource.TcfState): Option<ConsentString> = optionOf(state.consent)
}

/** Hands each value to [function]. */
class ConsumerBridge(private val function: (Any?) -> Any?, private val kind: Int) : yt.e<Any?> {
    override fun accept(value: Any?) {
        function(value)
    }
}
