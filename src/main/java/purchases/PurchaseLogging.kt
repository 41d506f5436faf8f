/*
 * One shared LogHolder for purchase code, labelled "Purchases" and given a package name.
 */
package purchases

import logging.LogHolder

object PurchaseLogging : LogHolder("Purchases", "com.lorrafen.purchases")
