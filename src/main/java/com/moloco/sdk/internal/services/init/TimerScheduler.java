/*
 * Declares delayed scheduling, either bare or carrying an InitResult; the delay is a long and both
 * calls return a nullable Unit.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TimerScheduler {
    @Nullable
    Unit scheduleAfter(long delay);

    @Nullable
    Unit scheduleAfterDelay(@NotNull InitResult result, long delay);
}
