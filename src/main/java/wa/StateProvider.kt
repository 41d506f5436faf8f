/*
 * A single check of whether something is enabled, behind an interface.
 */
package wa

interface StateProvider {
    fun isEnabled(): Boolean
}
