/*
 * Region-change callback that takes a region and does nothing with it.
 */
package consent.sync

import region.Region

object IgnoreRegionChange : (Region) -> Unit {

    override fun invoke(region: Region) {
        // Region changes are intentionally ignored
    }
}
