/*
 * Keeps the paused state of NativeAdLoader.handleBidParsing, which is static and takes the loader
 * as its first argument. This continuation holds that loader in owner and passes it back on
 * resumption.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.AcmRequest;
import com.moloco.sdk.internal.publisher.AdLoadListener;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {143, 159}, m = "handleBidParsing-BWLJW6A")
public final class HandleBidParsingContinuation extends ContinuationImpl {
    // request, saved and listener hold values the parsing flow still needs after it resumes.
    public AcmRequest request;
    public int label;
    public Object saved;
    public Object result;
    public final NativeAdLoader owner;
    public AdLoadListener listener;

    public HandleBidParsingContinuation(NativeAdLoader receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit tells handleBidParsing that this object is being resumed, not newly
        // supplied by a caller.
        this.label |= Integer.MIN_VALUE;
        Object outcome = NativeAdLoader.handleBidParsing(this.owner, null, null, null, this);

        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result<>(outcome) : outcome;    }
}
