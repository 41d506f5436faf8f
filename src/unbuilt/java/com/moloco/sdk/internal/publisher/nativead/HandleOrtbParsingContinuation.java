/*
 * Saves the suspended progress of the static NativeAdLoader.handleOrtbParsing. On resumption it
 * records the awaited value and hands itself back together with the owning loader.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {175}, m = "handleOrtbParsing-BWLJW6A")
public final class HandleOrtbParsingContinuation extends ContinuationImpl {
    public int label;
    // saved and pending carry intermediate values across the suspension point.
    public Object saved;
    public Object pending;
    public Object result;
    public final NativeAdLoader owner;

    public HandleOrtbParsingContinuation(NativeAdLoader receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = NativeAdLoader.handleOrtbParsing(this.owner, null, null, null, this);

        // Anything but the suspension marker is a finished outcome and is wrapped in Result for
        // the caller.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result<>(outcome) : outcome;
    }
}
