package consent.lat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [downstream]; any value other than 101 is dropped without notice.
 */
class FilteringCollector<T>(
    val downstream: FlowCollector<Int>,
) : FlowCollector<Int> {

    // Only the 101 state is passed on.
    override suspend fun emit(value: Int) {
        if (value == 101) {
            downstream.emit(value)
        }
    }
}
