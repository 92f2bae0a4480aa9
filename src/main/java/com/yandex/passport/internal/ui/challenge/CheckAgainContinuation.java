/*
 * Carries the state of a suspended ChallengeModel.checkAgainAndPerformChallengedAction call
 * between resumptions: the model, the last result and a resume label.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.challenge.ChallengeModel", f = "ChallengeModel.kt", l = {80, 81}, m = "checkAgainAndPerformChallengedAction")
public final class CheckAgainContinuation extends ContinuationImpl {
    public ChallengeModel model;
    public Object result;
    public int label;
    public final ChallengeModel owner;

    public CheckAgainContinuation(ChallengeModel owner, Continuation<? super CheckAgainContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is Integer.MIN_VALUE, the same bit the other continuations set. By the Kotlin
        // suspend convention, the top bit tells the re-entered method that it is resuming this
        // object.
        label |= 0x80000000;
        return ChallengeModel.checkAgainAndPerformChallengedAction(owner, this);
    }
}
