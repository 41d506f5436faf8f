/*
 * Holds the resumable state of PostMetricsRequestImpl.execute. On resumption, invokeSuspend stores
 * the awaited value and re-enters execute with this object.
 */
package com.moloco.sdk.acm.http;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.acm.http.PostMetricsRequestImpl", f = "PostMetricsRequest.kt", l = {54}, m = "execute-0E7RQCE")
public final class ExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PostMetricsRequestImpl owner;

    public ExecuteContinuation(PostMetricsRequestImpl receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as already in use, so execute can tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, null, this);
        // A completed value is boxed in Result; the suspension marker is returned as is.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new Result<>(outcome);
        }
        return outcome;
    }
}
