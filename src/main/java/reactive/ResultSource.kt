package reactive

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import reactive.emit.SingleEmission

/** The source of a Single (RxJava's SingleOnSubscribe): loads one result and hands it to the emitter. */
interface ResultSource : SingleOnSubscribe<Any> {
    fun loadServerEvents(callback: SingleEmission.Emitter)

    override fun subscribe(emitter: SingleEmitter<Any>) = loadServerEvents(SingleEmission.Emitter(emitter))
}
