/*
 * Declares the suspending registration contract: register either completes with Unit or returns
 * the coroutine suspension marker to its caller.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registers the crash detector as the default uncaught exception handler,
 * keeping the previously installed handler.
 */
public interface CrashDetectorService {

    @Nullable
    Object register(@NotNull Continuation<? super Unit> continuation);
}
