/*
 * A one-method callback that receives a single value, which may be null.
 */
package u4

fun interface ResultCallback {
    fun invoke(value: Any?)
}
