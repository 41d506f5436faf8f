package core.adapters

import kotlin.jvm.internal.Lambda as r_2

/** Invokes the wrapped function with each accepted value; [tag] selects the branch. */
@Suppress("UNCHECKED_CAST")
class ConsumerAdapter(
    private val consumer: r_2<*>,
    private val tag: Int,
) : yt.e<Any?> {
    /**
     * Every tag invokes the consumer the same way. The result is discarded because accept returns
     * nothing.
     */
    override fun accept(t: Any?) {
        when (tag) {
            0 -> (consumer as (Any?) -> Any?).invoke(t)
            1 -> (consumer as (Any?) -> Any?).invoke(t)
            2 -> (consumer as (Any?) -> Any?).invoke(t)
            3 -> (consumer as (Any?) -> Any?).invoke(t)
            else -> (consumer as (Any?) -> Any?).invoke(t)
        }
    }
}
