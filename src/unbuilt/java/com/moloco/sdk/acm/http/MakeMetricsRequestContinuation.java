/*
 * Keeps the suspended state of PostMetricsRequestImpl.makeMetricsRequest between resumptions.
 * invokeSuspend saves the awaited value in result, flags the resumption on label and calls back
 * into makeMetricsRequest with this object.
 */
package com.moloco.sdk.acm.http;

import java.io.Serializable;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import requests.MetricsRequest;

@DebugMetadata(c = "com.moloco.sdk.acm.http.PostMetricsRequestImpl", f = "PostMetricsRequest.kt", l = {133, 82}, m = "makeMetricsRequest-BWLJW6A")
public final class MakeMetricsRequestContinuation extends ContinuationImpl {
    // client and request carry the method's locals across a suspension, since its stack frame is
    // gone once it suspends.
    public PostMetricsRequestImpl client;
    public int label;
    public Object result;
    public MetricsRequest request;
    public final PostMetricsRequestImpl owner;

    public MakeMetricsRequestContinuation(PostMetricsRequestImpl receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.makeMetricsRequest(0L, null, null, this);
        // A finished value is boxed in Result; the suspension marker passes through so the caller
        // suspends too.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new Result<>(outcome);
        }
        return outcome;
    }
}
