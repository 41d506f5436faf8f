/*
 * Wraps an RxJava source in a filter or map operator and builds nothing until subscription. Each
 * subscribeActual wraps the source and subscribes the observer to the derived chain, so every
 * subscriber gets its own chain.
 */
package app.reactive.operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Predicate
import reactive.Filter
import reactive.Mapper

/** The items of [source] that pass [filter]. */
class FilteredStream<T : Any>(private val source: ObservableSource<T>, private val filter: Predicate<Any>) : Observable<T>() {
    /**
     * Adapts a reactive.Filter to RxJava's Predicate, so both constructors share one path.
     */
    constructor(source: ObservableSource<T>, filter: Filter) : this(source, Predicate<Any> { filter.test(it) })

    override fun subscribeActual(observer: Observer<in T>) = Observable.wrap(source).filter(filter).subscribe(observer)
}

/** The items of [source] mapped by [mapper]. */
class MapStream(private val source: ObservableSource<*>, private val mapper: Mapper) : Observable<Any>() {
    /**
     * The cast is unchecked, so mapper must accept whatever the source emits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) = Observable.wrap(source as ObservableSource<Any>).map { mapper.apply(it) }.subscribe(observer)
}
