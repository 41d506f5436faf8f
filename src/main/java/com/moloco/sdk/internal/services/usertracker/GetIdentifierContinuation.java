/*
 * Holds the paused state of UserTrackerServiceImpl.getIdentifier across suspensions: saved values
 * sit in L$0 and L$1, the resume point in label, and the resumed value in result. invokeSuspend
 * records the value and calls getIdentifier again with this same object, so the method can pick up
 * from the saved point instead of starting over.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl", f = "UserTrackerService.kt", l = {48, 33, 36}, m = "getIdentifier")
public final class GetIdentifierContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final UserTrackerServiceImpl service;

    public GetIdentifierContinuation(UserTrackerServiceImpl userTrackerServiceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.service = userTrackerServiceImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit tells the state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.getIdentifier(this);
    }
}
