/*
 * Schedulers: c runs work on RxJava's io threads.
 */
package tu;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {

    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}
