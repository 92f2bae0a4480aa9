/*
 * Carries the state of a suspended ChallengeModel.checkIfChallengeRequired call between
 * resumptions, keeping the model, the latest result and the label.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.challenge.ChallengeModel", f = "ChallengeModel.kt", l = {106, 42, 113, 52, 115, 53}, m = "checkIfChallengeRequired")
public final class CheckRequiredContinuation extends ContinuationImpl {
    public ChallengeModel model;
    public Object result;
    public int label;
    public final ChallengeModel owner;

    public CheckRequiredContinuation(ChallengeModel owner, Continuation<? super CheckRequiredContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resume. The call then re-enters checkIfChallengeRequired
        // with this same object, so it continues from the saved label.
        label |= Integer.MIN_VALUE;
        return ChallengeModel.checkIfChallengeRequired(owner, this);
    }
}
