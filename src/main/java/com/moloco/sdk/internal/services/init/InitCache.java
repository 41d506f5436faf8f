/*
 * Declares an init cache as two suspend-style calls: each takes the caller's continuation and
 * returns either its result or a suspension marker. clearAll is exposed for tests, and initialize
 * takes a string value plus MediationInfo.
 */
package com.moloco.sdk.internal.services.init;

import androidx.annotation.VisibleForTesting;

import com.moloco.sdk.publisher.MediationInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitCache {
    @VisibleForTesting(otherwise = 5)
    @Nullable
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object initialize(@NotNull String value, @NotNull MediationInfo mediationInfo, @NotNull ContinuationImpl continuation);
}
