/*
 * Sends preference changes into this producer through a ChangeListener for as long as the channel
 * stays open.
 */
package app.sharedprefs.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String?>.changesFlowLambda(prefs: SharedPreferences)
{
	val listener = ChangeListener(this)

	prefs.registerOnSharedPreferenceChangeListener(listener)

	// The producer suspends here, and the listener is unregistered only when the channel closes.
	awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}
