/*
 * Shared callbacks: c does nothing, d drops a value, e hands an error nobody handles to RxJava's
 * error hook.
 */
package ou;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {

    public static final Action c = () -> { };

    public static final Consumer<Object> d = value -> { };

    public static final Consumer<Throwable> e = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    private a_2() {
    }
}
