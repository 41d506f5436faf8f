/*
 * Forwards only null emissions and emissions equal to keySource.key, dropping changes to every
 * other preference key.
 */
package app.sharedprefs.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import sj.Preference as BasePreferenceImpl

class KeyFilteredFlow(private val upstream: Flow<String?>, private val keySource: BasePreferenceImpl<*>)
	: Flow<String?>
{
	override suspend fun collect(collector: FlowCollector<String?>)
	{
		upstream.collect {
			if (it == null || it == keySource.key)
				collector.emit(it)
		}
	}
}
