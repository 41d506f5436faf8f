/*
 * Makes PriceFloor in this package another name for f5's CustomFloor type.
 */
package pricefloor

typealias PriceFloor = f5.CustomFloor
