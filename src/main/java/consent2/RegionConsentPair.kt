/*
 * Builds the (Region, LAT) pair that REGION_MAPPER destructures.
 */
package consent2

import region.Region

internal val REGION_PAIR_COMBINER = { region: Region, isLatEnabled: Boolean -> region to isLatEnabled }
