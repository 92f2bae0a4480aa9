/*
 * Suspend block that stores a DiaryUploadEntity through the wrapper's DAO and returns the upload
 * read back by the id that the insert produced. Callers therefore get the stored form, not the
 * object they passed in. The wrapper and entity are captured at construction and carried into each
 * copy that create makes.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.database.diary.DiaryQueryDao;
import com.yandex.passport.internal.database.diary.DiaryUploadEntity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper$insertAndGet$2", f = "DiaryUploadDaoWrapper.kt", l = {}, m = "invokeSuspend")
public final class InsertAndGetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryUploadEntity $entity;
    public final DiaryUploadDaoWrapper this$0;

    public InsertAndGetCoroutine(DiaryUploadDaoWrapper diaryUploadDaoWrapper, DiaryUploadEntity diaryUploadEntity, Continuation<? super InsertAndGetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = diaryUploadDaoWrapper;
        this.$entity = diaryUploadEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertAndGetCoroutine(this.this$0, this.$entity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertAndGetCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        DiaryQueryDao dao = this.this$0.database;
        DiaryUploadEntity entity = this.$entity;
        // The insert must come first, because its return value is the id the lookup uses. What
        // comes back when no upload matches that id depends on getUploadById.
        return dao.getUploadById(dao.insertUpload(entity));
    }
}
