package rxutil

import io.reactivex.rxjava3.core.Observable
import option.Option
import util.optionOf

object RxHelpers {
    /** The source, detached from its observer when it ends, so a finished chain holds nothing. */
    fun <T : Any> decorate(source: Observable<T>): Observable<T> = source.onTerminateDetach()

    fun <T : Any> toOptional(value: T?): Option<T> = optionOf(value)
}
