/*
 * Resumes SetCurrentAccountMiddleware.setCurrentAccount after its single suspension point. Unlike
 * the other continuations here, invokeSuspend inspects the outcome of the call: a suspension
 * marker is passed straight up, and a completed value is wrapped before returning.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.SetCurrentAccountMiddleware", f = "SetCurrentAccountMiddleware.kt", l = {36}, m = "setCurrentAccount-gIAlu-s")
public final class SetCurrentAccountContinuation extends ContinuationImpl {
    public final SetCurrentAccountMiddleware middleware;
    public Object result;
    public int label;

    public SetCurrentAccountContinuation(SetCurrentAccountMiddleware setCurrentAccountMiddleware, Continuation<? super SetCurrentAccountContinuation> completion) {
        super((Continuation) completion);
        this.middleware = setCurrentAccountMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label signals a resume, so the middleware reads its progress from this
        // object instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        Object outcome = SetCurrentAccountMiddleware.setCurrentAccount(this.middleware, null, this);
        // The marker must reach the caller unchanged, because that is how the caller learns the
        // coroutine is still paused; wrapping it would hide it.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // a finished call is handed back boxed as a Result
        return interop.KotlinResults.box(outcome);
    }
}
