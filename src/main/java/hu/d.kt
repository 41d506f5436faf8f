package hu

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer

/** An observable made from a [tt.o_2] source (Observable.create): each subscriber gets an emitter. */
class d<T : Any>(private val source: tt.o_2<T>) : tt.n_2<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.create<T> { source.a(a_2(it)) }.subscribe(observer)
    }

    /** The emitter a source is handed; disposing the subscription disposes what it is set to. */
    class a_2(@JvmField val emitter: ObservableEmitter<*>) {

        /** Emits [value] to the subscriber. */
        @Suppress("UNCHECKED_CAST")
        fun b(value: Any?) = (emitter as ObservableEmitter<Any>).onNext(value as Any)
    }
}
