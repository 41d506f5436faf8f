/*
 * Gives the ads module's ImpressionData and r1's ad identifier names in this package.
 */
package ads.impression

typealias ImpressionData = com.lorrafen.ads.ImpressionData
typealias PlacementInfo = r1.AdIdentifier
