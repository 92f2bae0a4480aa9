/*
 * Holds a suspend block over a DiaryUploadDaoWrapper. Given a timestamp, it asks the wrapper's
 * DiaryQueryDao to delete both method records and parameter records older than that point. The
 * object carries the wrapper and timestamp it captured. create copies them into a fresh instance
 * bound to a new completion, and invoke runs that copy's body straight away.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.database.diary.DiaryQueryDao;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$deleteUploaded$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class DeleteUploadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryUploadDaoWrapper this$0;
    public final long timestamp;

    public DeleteUploadedCoroutine(DiaryUploadDaoWrapper diaryUploadDaoWrapper, long timestamp, Continuation<? super DeleteUploadedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = diaryUploadDaoWrapper;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteUploadedCoroutine(this.this$0, this.timestamp, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteUploadedCoroutine deleteUploadedCoroutine = (DeleteUploadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped. It is Unit anyway, so callers see the same value
        // either way.
        deleteUploadedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        DiaryQueryDao dao = this.this$0.database;
        long timestamp = this.timestamp;
        // Methods are deleted before parameters, and both calls get the value derived from the
        // same timestamp, so both record sets are cut at one point. If the first call throws, the
        // second never runs.
        dao.deleteMethodsOlderThan(i0.a_2.g(timestamp));
        dao.deleteParametersOlderThan(i0.a_2.g(timestamp));
        return Unit.INSTANCE;
    }
}
