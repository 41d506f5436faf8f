package com.lorrafen.unity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The plug-in's own thread ("Unity-Plugin-Thread"), on which the flows that Unity follows are
 * collected; UnitySchedulers runs Rx streams on the same thread.
 */
public final class UnityDispatchers {

    static final ExecutorService executor = Executors.newSingleThreadExecutor(new UnityThreadFactory());

    public static final CoroutineDispatcher main = ExecutorsKt.from(executor);

    private UnityDispatchers() {
    }
}
