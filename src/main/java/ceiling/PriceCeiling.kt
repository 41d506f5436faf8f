/*
 * Re-exports app.priceceiling's PriceCeiling and its listener in package ceiling.
 */
package ceiling

typealias PriceCeiling = app.priceceiling.PriceCeiling
typealias PriceCeilingListener = app.priceceiling.PriceCeilingListener
