package com.lorrafen.unity;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs Rx streams for Unity on the plug-in's thread, the one UnityDispatchers uses. */
public final class UnitySchedulers {

    public static final Scheduler scheduler = Schedulers.from(UnityDispatchers.executor);

    private UnitySchedulers() {
    }
}
