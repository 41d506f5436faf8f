/*
 * Replaces each upstream emission with a fresh read of valueSource.get(), ignoring which key was
 * emitted.
 */
package app.sharedprefs.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import sj.Preference as BasePreferenceImpl

class ValueMappedFlow(private val upstream: Flow<String?>, private val valueSource: BasePreferenceImpl<*>)
	: Flow<Any?>
{
	override suspend fun collect(collector: FlowCollector<Any?>)
	{
		upstream.collect { collector.emit(valueSource.get()) }
	}
}
