/*
 * A Single that hands the source's value to onSuccess before passing it on.
 */
package wu;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import tt.s_2;

public final class g<T> extends s_2<T> {

    private final SingleSource<T> source;
    private final yt.e<? super T> onSuccess;

    public g(SingleSource<T> source, yt.e<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        wrap(source).doOnSuccess(onSuccess::accept).subscribe(observer);
    }
}
