/*
 * Shared callbacks: c does nothing, d drops an error.
 */
package au;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class a_2 {

    public static final Action c = () -> { };

    public static final Consumer<Object> d = value -> { };

    private a_2() {
    }
}
