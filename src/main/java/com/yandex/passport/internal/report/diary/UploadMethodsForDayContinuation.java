/*
 * Continuation that holds the state of DiaryUploadUseCase.uploadDiaryMethodsForDay while it is
 * suspended. On resume it saves the result, flags the label and re-enters that static method with
 * itself.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadUseCase", f = "DiaryUploadUseCase.kt", l = {90}, m = "uploadDiaryMethodsForDay-96VSug8")
public final class UploadMethodsForDayContinuation extends ContinuationImpl {
    public DiaryUploadUseCase useCaseCopy;
    public Object result;
    public int label;
    public final DiaryUploadUseCase useCase;

    public UploadMethodsForDayContinuation(DiaryUploadUseCase diaryUploadUseCase, Continuation<? super UploadMethodsForDayContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = diaryUploadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits, so a label of 0 becomes
        // Integer.MIN_VALUE, which stays distinct from any non-negative state.
        this.label |= Integer.MIN_VALUE;
        return DiaryUploadUseCase.uploadDiaryMethodsForDay(this.useCase, 0L, 0L, null, this);
    }
}
