/*
 * Suspend block that reads method counts from the DAO for a time range, then assigns the method
 * records in that same range to the given upload. The range bounds and the upload are captured at
 * construction and copied into each instance that create builds, and invoke runs the body and
 * returns the list. The counts are read before the assignment, so the returned list reflects the
 * records as they stood just before they were tied to the upload.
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

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$getMethodStats$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class MethodStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $fromTimestamp;
    public final DiaryUploadEntity $upload;
    public final long $toTimestamp;
    public final DiaryUploadDaoWrapper this$0;

    public MethodStatsCoroutine(DiaryUploadDaoWrapper diaryUploadDaoWrapper, long fromTimestamp, long toTimestamp, DiaryUploadEntity diaryUploadEntity, Continuation<? super MethodStatsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = diaryUploadDaoWrapper;
        this.$fromTimestamp = fromTimestamp;
        this.$toTimestamp = toTimestamp;
        this.$upload = diaryUploadEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MethodStatsCoroutine(this.this$0, this.$fromTimestamp, this.$toTimestamp, this.$upload, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MethodStatsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        DiaryQueryDao dao = this.this$0.database;
        long fromTimestamp = this.$fromTimestamp;
        long toTimestamp = this.$toTimestamp;
        DiaryUploadEntity upload = this.$upload;
        // Both bounds go through i0.a_2.g the same way here and in the assignment below, so the
        // two calls cover the same range.
        List list = dao.getMethodCounts(i0.a_2.g(fromTimestamp), i0.a_2.g(toTimestamp));
        // The message string is only built when the logger is enabled.
        if (logging.Logger.isEnabled()) {
            logging.Logger.log(logging.LogLevel.DEBUG, null, "Got method stats: " + list, 8);
        }
        // Links the counted method records to this upload
        dao.assignMethodsToUpload(i0.a_2.g(fromTimestamp), i0.a_2.g(toTimestamp), upload.id);
        return list;
    }
}
