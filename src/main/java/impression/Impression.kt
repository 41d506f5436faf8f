/*
 * Lets impression code refer to two r1 types under its own names.
 */
package impression

typealias AdInfo = r1.AdInfoBase
typealias ImpressionId = r1.AdIdentifier
