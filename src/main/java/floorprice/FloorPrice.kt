/*
 * Gives CustomFloor the name FloorPrice, so both names refer to one type.
 */
package floorprice

typealias FloorPrice = f5.CustomFloor
