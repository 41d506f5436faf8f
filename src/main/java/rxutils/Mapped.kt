package rxutils

import io.reactivex.rxjava3.core.Observable
import option.Option
import option.Some

/** The values of the Somes, the Nones dropped. */
fun <T : Any> mapped(source: Observable<out Option<T>>): Observable<T> =
    source.filter { it is Some }.map { (it as Some<T>).value }
