/*
 * One shared LogHolder for revenue code, labelled "Revenue" and given a package name.
 */
package revenuelog

import logging.LogHolder

object RevenueLog : LogHolder("Revenue", "com.lorrafen.revenue")
