/*
 * Emits a single null into the collector, and KeyFilteredFlow always forwards null.
 */
package app.sharedprefs.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.initialEmit()
{
	emit(null)
}
