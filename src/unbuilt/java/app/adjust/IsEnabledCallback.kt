/*
 * Bridges the Adjust is-enabled callback to a suspended caller by resuming the stored continuation
 * with the reported flag. The AdUnitInfo and AdStatus members return fixed constants.
 */
package app.adjust

import adformat.AdFormat
import ads.AdStatus
import ads.AdUnitInfo
import com.adjust.sdk.OnIsEnabledListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class IsEnabledCallback(val continuation: Any)
	: OnIsEnabledListener, AdUnitInfo, AdStatus
{
	override val time
		get() = 0L
	override val timeFrom
		get() = 0
	override val isReady
		get() = false
	override val format
		get() = AdFormat.DEFAULT
	override val text
		get() = ""
	override val adUnitId
		get() = ""

	override fun onIsEnabledRead(b: Boolean)
	{
		@Suppress("UNCHECKED_CAST")
		val target = continuation as CancellableContinuation<Boolean>
		// After the first resume the continuation is no longer active, so a repeated callback or a
		// cancelled caller is ignored.
		if (target.isActive)
			target.resume(b)
	}

	override val isEnabled: Boolean
		get() = false
}
