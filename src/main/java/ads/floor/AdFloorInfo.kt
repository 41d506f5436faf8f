/*
 * Gives f5.CustomFloor the name AdFloorInfo in the ads.floor package.
 */
package ads.floor

typealias AdFloorInfo = f5.CustomFloor
