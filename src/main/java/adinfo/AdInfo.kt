/*
 * Gives r1's ad info base and ad identifier the names this package uses.
 */
package adinfo

typealias AdInfo = r1.AdInfoBase
typealias AdLoadCallback = r1.AdIdentifier
