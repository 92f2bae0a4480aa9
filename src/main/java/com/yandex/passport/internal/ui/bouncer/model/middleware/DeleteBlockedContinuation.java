/*
 * Carries the paused state of DeleteBlockedMiddleware.deleteBlocked across its single suspension
 * point. On resume it stores the delivered value and calls deleteBlocked again, passing itself.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteBlockedMiddleware", f = "DeleteBlockedMiddleware.kt", l = {30}, m = "deleteBlocked")
public final class DeleteBlockedContinuation extends ContinuationImpl {
    public final DeleteBlockedMiddleware middleware;
    public Object result;
    public int label;

    public DeleteBlockedContinuation(DeleteBlockedMiddleware deleteBlockedMiddleware, Continuation<? super DeleteBlockedContinuation> completion) {
        super((Continuation) completion);
        this.middleware = deleteBlockedMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells deleteBlocked that it is being resumed rather than started,
        // so its null first argument is not read.
        this.label |= Integer.MIN_VALUE;
        return DeleteBlockedMiddleware.deleteBlocked(this.middleware, null, this);
    }
}
