/*
 * A Single of the source's value passed through mapper.
 */
package iu;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import tt.s_2;

public final class m_2<T, R> extends s_2<R> {

    private final SingleSource<T> source;
    private final Function<? super T, ? extends R> mapper;

    public m_2(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // Wraps the source for each subscriber and maps its single success value. A null or an
        // exception from mapper becomes onError, and a source error skips mapper entirely.
        wrap(source).map(mapper).subscribe(observer);
    }
}
