/*
 * The consumption code's log holder, named "Consumption".
 */
package consumption

import logging.LogHolder

object ConsumptionLog : LogHolder("Consumption", "com.lorrafen.consumption")
