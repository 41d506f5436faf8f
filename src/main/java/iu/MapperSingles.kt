package iu

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** A Single of the source's value passed through the app's mapper, as its hubs hand one on. */
fun <T : Any> m_2(source: SingleSource<T>, mapper: reactive.Mapper): m_2<T, Any> =
    m_2(source, Function<T, Any> { mapper.apply(it) })
