/*
 * Saves the progress of SortAccountsMiddleware.sortAccounts, including a BouncerState, across its
 * one suspension point. On resume, invokeSuspend stores the value and calls sortAccounts again
 * with itself.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.SortAccountsMiddleware", f = "SortAccountsMiddleware.kt", l = {30}, m = "sortAccounts")
public final class SortAccountsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // sortAccounts writes this before suspending, so the state it was working on is available
    // again after resuming.
    public BouncerState state;
    public final SortAccountsMiddleware middleware;

    public SortAccountsContinuation(SortAccountsMiddleware sortAccountsMiddleware, Continuation<? super SortAccountsContinuation> completion) {
        super((Continuation) completion);
        this.middleware = sortAccountsMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SortAccountsMiddleware.sortAccounts(this.middleware, null, this);
    }
}
