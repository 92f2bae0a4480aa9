/*
 * Continuation that holds the state of DiaryUploadUseCase.uploadDiaryParametersForDay across
 * suspension, built the same way as the one for the methods upload. On resume it stores the
 * result, marks the label and calls the static method again with this object.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadUseCase", f = "DiaryUploadUseCase.kt", l = {105}, m = "uploadDiaryParametersForDay-96VSug8")
public final class UploadParametersForDayContinuation extends ContinuationImpl {
    public DiaryUploadUseCase useCaseCopy;
    public Object result;
    public int label;
    public final DiaryUploadUseCase useCase;

    public UploadParametersForDayContinuation(DiaryUploadUseCase diaryUploadUseCase, Continuation<? super UploadParametersForDayContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = diaryUploadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With a stored state of 1 the label becomes Integer.MIN_VALUE + 1, since the lower bits
        // survive the OR.
        this.label |= Integer.MIN_VALUE;
        return DiaryUploadUseCase.uploadDiaryParametersForDay(this.useCase, 0L, 0L, null, this);
    }
}
