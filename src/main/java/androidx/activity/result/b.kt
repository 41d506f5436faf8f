package androidx.activity.result

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Placeholder for src/unbuilt/java/androidx/activity/result/b.kt (the analytics issue brings the
 * hub in): kind 7 there loads the server events; here it reports that they are out of this build.
 */
class b(val target: Any, val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) =
        emitter.onError(UnsupportedOperationException("server events are out of this build"))
}
