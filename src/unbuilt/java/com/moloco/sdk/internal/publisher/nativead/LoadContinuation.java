/*
 * Holds the resumable state of NativeAdLoader.load. invokeSuspend records the value the load was
 * waiting for, marks the resumption in label and re-enters load with this continuation.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {99}, m = "load-BWLJW6A")
public final class LoadContinuation extends ContinuationImpl {
    // Resume point within load; the high bit set in invokeSuspend distinguishes a resumption from
    // a first call.
    public int label;
    public Object result;
    public final NativeAdLoader owner;

    public LoadContinuation(NativeAdLoader receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, null, null, this);
        // Wraps a completed load outcome in Result, or passes the suspension marker up.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new Result<>(outcome);
        }
        return outcome;
    }
}
