/*
 * Holds the paused state of ChallengeStartMiddleware.challenge between its two suspension points,
 * including the pending ChallengeRequired action and an intermediate state object. On resume,
 * invokeSuspend records the incoming value and re-enters challenge with this object instead of
 * fresh arguments.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeStartMiddleware", f = "ChallengeStartMiddleware.kt", l = {28, 44}, m = "challenge")
public final class ChallengeContinuation extends ContinuationImpl {
    public final ChallengeStartMiddleware middleware;
    public Object result;
    public int label;
    public Object state;
    public BouncerAction.ChallengeRequired action;

    public ChallengeContinuation(ChallengeStartMiddleware challengeStartMiddleware, Continuation<? super ChallengeContinuation> completion) {
        super((Continuation) completion);
        this.middleware = challengeStartMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so challenge reads its data
        // from these fields; that is why the action argument can be passed as null.
        this.label |= Integer.MIN_VALUE;
        return ChallengeStartMiddleware.challenge(this.middleware, null, this);
    }
}
