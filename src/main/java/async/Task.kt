package async

import io.reactivex.rxjava3.core.Completable

/** Work that completes once; [then] runs [next] after it. */
open class Task(val completable: Completable) {

    fun then(next: Task): Task = Task(completable.andThen(next.completable))
}
