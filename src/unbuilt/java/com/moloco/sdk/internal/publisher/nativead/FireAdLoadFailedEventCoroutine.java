/*
 * Carries a load-failure report as a coroutine body. The listener, event data and bid response are
 * captured at construction and delivered in one onAdLoadFailed call when the coroutine runs on
 * whatever dispatcher starts it. It never suspends, so once started it finishes within a single
 * invokeSuspend.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.moloco.sdk.internal.AdEventData;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.publisher.AdLoadListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader$fireAdLoadFailedEventOnUiThread$2", f = "NativeAdLoader.kt", l = {}, m = "invokeSuspend")
public final class FireAdLoadFailedEventCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdLoadListener listener;
    public final AdEventData data;
    public final BidResponse response;

    // Arity 2 marks this as a two-argument lambda of scope and continuation.
    public FireAdLoadFailedEventCoroutine(AdLoadListener listener, AdEventData data, BidResponse response, Continuation<? super FireAdLoadFailedEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.listener = listener;
        this.data = data;
        this.response = response;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // Copies the three captured values into the new instance, so every start reports the same
        // failure.
        return (Continuation<Unit>) (Continuation) new FireAdLoadFailedEventCoroutine(this.listener, this.data, this.response, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance and runs it straight away with Unit as the resume value; the
        // scope argument is not used.
        return ((FireAdLoadFailedEventCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object coro) {
        CoroutineSingletons result0;
        result0 = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the coroutine was resumed with a failure, its exception is thrown before the listener
        // is called.
        ResultKt.throwOnFailure(coro);
        this.listener.onAdLoadFailed(this.data, this.response);
        return Unit.INSTANCE;
    }
}
