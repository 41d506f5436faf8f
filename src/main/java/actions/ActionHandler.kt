/*
 * Turns an Action into a one-value function that ignores the value.
 */
package actions

/** Runs [action]. */
class ActionHandler(private val action: Action) : (Any?) -> Unit {
    override fun invoke(value: Any?) = action.run()
}
