/*
 * Suspend block over a DiaryUploadDaoWrapper that returns the DAO's getMinIssuedAt result. create
 * binds a copy to a new completion, and invoke runs that copy's body and returns its value.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$getFirstIssueTimestamp$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class FirstIssueTimestampCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryUploadDaoWrapper this$0;

    public FirstIssueTimestampCoroutine(DiaryUploadDaoWrapper diaryUploadDaoWrapper, Continuation<? super FirstIssueTimestampCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = diaryUploadDaoWrapper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FirstIssueTimestampCoroutine(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstIssueTimestampCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        // The DAO value is returned as is. The body has no suspension point, so the query runs in
        // one step on whatever dispatcher this block is started on.
        return this.this$0.database.getMinIssuedAt();
    }
}
