/*
 * Stores the suspended state of NativeAdLoader.handleAssetsFetching so the asset-fetching flow can
 * pause and resume. Each resumption records the awaited value and calls handleAssetsFetching again
 * with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.publisher.AdLoadListener;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {189, 202, 209}, m = "handleAssetsFetching-yxL6bBk")
public final class HandleAssetsFetchingContinuation extends ContinuationImpl {
    // listener, saved and response keep the method's locals alive across suspensions, because
    // nothing else holds them while it waits.
    public AdLoadListener listener;
    public Object saved;
    public int label;
    public Object result;
    public final NativeAdLoader owner;
    public BidResponse response;

    public HandleAssetsFetchingContinuation(NativeAdLoader receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.handleAssetsFetching(null, null, null, 0L, this);
        // Boxes a finished outcome in Result; a suspension marker is returned unchanged.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result<>(outcome) : outcome;
    }
}
