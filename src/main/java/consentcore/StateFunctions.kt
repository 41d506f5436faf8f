package consentcore

import gdpr.GdprStateSource
import result.Fallback

/** Kind 2: the GDPR dialog's state for a stored TCF state. */
class StateFunctions(private val kind: Int) : (GdprStateSource.TcfState) -> Fallback {
    override fun invoke(state: GdprStateSource.TcfState): Fallback = if (state.consent != null) Fallback.STORED else Fallback.DEFAULT
}
