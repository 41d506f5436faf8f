package iv

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** A stream that holds its latest value and hands it to each new subscriber. */
class a_2<T : Any> private constructor(initial: T) : hu.n_2<T>() {

    private val subject = BehaviorSubject.createDefault(initial)

    fun b(value: T) = subject.onNext(value)

    fun onComplete() = subject.onComplete()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    companion object {
        @JvmStatic
        fun <T : Any> w(initial: T): a_2<T> = a_2(initial)
    }
}
