/*
 * Resumes a suspended SetCurrentAccountPerformer.checkChallenge call. Each resume stores the
 * incoming value, flags label and calls checkChallenge again with this same object, which
 * continues from the step recorded in label.
 */
package com.yandex.passport.internal.methods.performer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.methods.performer.SetCurrentAccountPerformer", f = "SetCurrentAccountPerformer.kt", l = 33, m = "checkChallenge-IoAF18A")
public final class CheckChallengeContinuation extends ContinuationImpl {
    /**
     * Value or failure passed in by the last resume, read by checkChallenge when it continues.
     */
    public Object result;
    public int label;
    public final SetCurrentAccountPerformer this$0;

    public CheckChallengeContinuation(SetCurrentAccountPerformer setCurrentAccountPerformer, Continuation<? super CheckChallengeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = setCurrentAccountPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object checkChallenge = SetCurrentAccountPerformer.checkChallenge(this.this$0, this);
        // A suspension marker is passed up unchanged so the caller also suspends; any other value
        // is the finished result and is boxed.
        if (checkChallenge == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkChallenge;
        }
        return interop.KotlinResults.box(checkChallenge);
    }
}
