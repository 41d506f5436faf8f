package eu

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** Emits a value only once [timeout] has passed without a newer one (debounce). */
class c<T : Any>(
    private val source: Publisher<T>,
    private val timeout: Long,
    private val unit: TimeUnit,
    private val scheduler: Scheduler,
) : Flowable<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) =
        fromPublisher(source).debounce(timeout, unit, scheduler).subscribe(subscriber)
}
