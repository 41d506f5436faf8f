package com.lorrafen.unity;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The plug-in's own thread ("Unity-Plugin-Thread"), on which the flows that Unity follows are
 * collected.
 */
public final class UnityDispatchers {

    public static final CoroutineDispatcher main =
            ExecutorsKt.from(Executors.newSingleThreadExecutor(new UnityThreadFactory()));

    private UnityDispatchers() {
    }
}
