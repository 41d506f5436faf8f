package androidx.room.support

import com.lorrafen.ads.AdsStateHolder
import com.moloco.sdk.internal.scheduling.a_2

/** Hands full-screen show-state events to the ads state holder. */
class b_2(val holder: AdsStateHolder, val scheduler: a_2) : (Any?) -> Unit {
    override fun invoke(event: Any?) = holder.update(event)
}
