/*
 * Maps an AGAP consent pair to Unit and discards its contents.
 */
package consent.sync

import agap.AgapState

object IgnoreResultLambda : (Pair<*, AgapState>) -> Unit {

    override fun invoke(pair: Pair<*, AgapState>) {
        // ignore result
    }
}
