/*
 * A one-method handler of any value, null included, usable as a Kotlin lambda.
 */
package se

fun interface ObjectHandler {
    fun invoke(value: Any?)
}
