/*
 * Suspend block that reads parameter counts from the DAO for a time range, then assigns the
 * parameter records in that range to the given upload, and returns the counts. It follows the same
 * steps as MethodStatsCoroutine, with the parameter queries in place of the method ones. The range
 * bounds and the upload are captured at construction and carried into each copy that create
 * builds.
 */
package com.yandex.passport.internal.report.diary;

import java.util.List;

import com.yandex.passport.internal.database.diary.DiaryQueryDao;
import com.yandex.passport.internal.database.diary.DiaryUploadEntity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$getParameterStats$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class ParameterStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $fromTimestamp;
    public final DiaryUploadEntity $upload;
    public final long $toTimestamp;
    public final DiaryUploadDaoWrapper this$0;

    public ParameterStatsCoroutine(DiaryUploadDaoWrapper diaryUploadDaoWrapper, long fromTimestamp, long toTimestamp, DiaryUploadEntity diaryUploadEntity, Continuation<? super ParameterStatsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = diaryUploadDaoWrapper;
        this.$fromTimestamp = fromTimestamp;
        this.$toTimestamp = toTimestamp;
        this.$upload = diaryUploadEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ParameterStatsCoroutine(this.this$0, this.$fromTimestamp, this.$toTimestamp, this.$upload, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParameterStatsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        DiaryQueryDao dao = this.this$0.database;
        long fromTimestamp = this.$fromTimestamp;
        long toTimestamp = this.$toTimestamp;
        DiaryUploadEntity upload = this.$upload;
        // The read happens before the assignment, so the returned list describes the records as
        // they were just before being tied to this upload.
        List list = dao.getParameterCounts(i0.a_2.g(fromTimestamp), i0.a_2.g(toTimestamp));
        // The list is only turned into a log string when logging is enabled.
        if (logging.Logger.isEnabled()) {
            logging.Logger.log(logging.LogLevel.DEBUG, null, "Got parameter stats: " + list, 8);
        }
        // Links the counted parameter records to this upload
        dao.assignParametersToUpload(i0.a_2.g(fromTimestamp), i0.a_2.g(toTimestamp), upload.id);
        return list;
    }
}
