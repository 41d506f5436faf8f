/*
 * A single-method callback that receives one value of any type, possibly null.
 */
package ya

fun interface EventHandler {
    fun invoke(value: Any?)
}
