/*
 * Installs a CrashExceptionHandler as the process-wide default uncaught exception handler and
 * remembers whichever handler was the default before. register switches to the main dispatcher and
 * runs a small coroutine there that checks and sets defaultHandler. The new handler is given this
 * service, through which it can reach dependencies and the saved handler.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrashDetectorServiceImpl implements CrashDetectorService {
    @NotNull
    public final CrashDependencies dependencies;

    /**
     * Set by register to the handler that was the default beforehand; a null value here is what
     * lets register install its own handler.
     */
    @Nullable
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashDetectorServiceImpl(@NotNull CrashDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    @Nullable
    public Object register(@NotNull Continuation<? super Unit> continuation) {
        CoroutineDispatcher mctx = Dispatchers.getDefault();

        @DebugMetadata(c = "com.moloco.sdk.internal.error.crash.CrashDetectorServiceImpl$register$2", f = "CrashDetectorService.kt", l = {}, m = "invokeSuspend")
        final class CrashDetectorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // Arity 2 matches Function2 of scope and continuation; the body captures nothing but
            // the enclosing service.
            CrashDetectorCoroutine(Continuation<? super CrashDetectorCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
                // Each start gets a fresh instance, so no coroutine state carries over between
                // register calls.
                return (Continuation<Unit>) (Continuation) new CrashDetectorCoroutine((Continuation) continuation);
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((CrashDetectorCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
            @Nullable
            public final Object invokeSuspend(@NotNull Object coro) {
                CoroutineSingletons result0;
                result0 = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows if the coroutine was resumed with a failure, before any handler is
                // touched.
                ResultKt.throwOnFailure(coro);

                // Install the crash handler only once, keeping the previous default handler
                if (CrashDetectorServiceImpl.this.defaultHandler == null) {
                    CrashDetectorServiceImpl.this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(CrashDetectorServiceImpl.this));
                }
                return Unit.INSTANCE;
            }
        }

        // The body has no suspension points, so the null check and both writes run together on the
        // main thread. Two register calls therefore cannot interleave between them.
        Object outcome = BuildersKt.withContext(Dispatchers.getMain(), new CrashDetectorCoroutine(null), continuation);
        // Passes the suspension marker up so the caller waits for the main-thread block; otherwise
        // the work is already done.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
