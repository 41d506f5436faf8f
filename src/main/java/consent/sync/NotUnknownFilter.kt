/*
 * Passes an AGAP pair only when its state is not UNKNOWN.
 */
package consent.sync

import agap.AgapState

object NotUnknownFilter : (Pair<*, AgapState>) -> Boolean {

    override fun invoke(pair: Pair<*, AgapState>): Boolean {
        return pair.second != AgapState.UNKNOWN
    }
}
