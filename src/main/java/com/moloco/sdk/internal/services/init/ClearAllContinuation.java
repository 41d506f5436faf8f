/*
 * Runs the body of InitCacheImpl's clearAll as a coroutine lambda. invoke builds a fresh instance
 * bound to the same cache through create and runs invokeSuspend on it at once. That rethrows any
 * failure handed in, then clears every entry of the cache's preferences and commits. There is no
 * suspension point, so Unit comes back straight away.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.services.init.InitCacheImpl$clearAll$2", f = "InitCache.kt", l = {}, m = "invokeSuspend")
public final class ClearAllContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared by every copy made through create, so all of them clear the same preferences.
    public final InitCacheImpl cache;

    public ClearAllContinuation(InitCacheImpl initCacheImpl, Continuation<? super ClearAllContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.cache = initCacheImpl;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object scope, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAllContinuation(this.cache, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearAllContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown here, before any entry is cleared.
        ResultKt.throwOnFailure(result);
        this.cache.preferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
