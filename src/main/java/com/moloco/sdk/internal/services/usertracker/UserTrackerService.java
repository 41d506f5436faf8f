/*
 * Declares one suspend-style call that produces a user identifier, or a suspension marker, through
 * the given continuation.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserTrackerService {
    @Nullable
    Object getIdentifier(@NotNull ContinuationImpl continuation);
}
