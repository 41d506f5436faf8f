/*
 * Turns a region and LAT pair into a Boolean, and a ConsentInfo into VendorListData.
 */
package consent2

import se.ConsentInfo
import sj.VendorListData
import region.Region

internal val REGION_MAPPER = { (region, isLatEnabled): Pair<Region, Boolean> ->
    when (region.ordinal) {
        0 -> isLatEnabled
        1 -> true
        2 -> false
        3 -> isLatEnabled
        else -> throw NoWhenBranchMatchedException()
    }
}

internal val PARTNER_MAPPER = { result: ConsentInfo ->
    VendorListData(result)
}
