/*
 * Narrows a session-state flow to session starts. Each collector is wrapped so that only the value
 * 101 reaches it, and AbEltaZa uses the result to trigger config loading.
 */
package eltaza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStartFlow(
    private val source: Flow<Int>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SessionStartCollector(collector))
    }

    class SessionStartCollector(
        private val downstream: FlowCollector<Int>,
    ) : FlowCollector<Int> {

        // Passes on only the session-start state (101).
        override suspend fun emit(value: Int) {
            when (value) {
                // Every other value is dropped without emitting anything.
                101 -> downstream.emit(value)
            }
        }
    }
}
