/*
 * Continuation that keeps the state of DiaryUploadUseCase.run across suspension. When resumed, it
 * stores the incoming result, flags the label and calls run again with itself.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.report.diary.DiaryUploadUseCase", f = "DiaryUploadUseCase.kt", l = {38, 40}, m = "run")
public final class DiaryUploadRunContinuation extends ContinuationImpl {
    public DiaryUploadUseCase useCaseCopy;
    public Object result;
    public int label;
    public final DiaryUploadUseCase useCase;

    public DiaryUploadRunContinuation(DiaryUploadUseCase diaryUploadUseCase, Continuation<? super DiaryUploadRunContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = diaryUploadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, so a stored state of 1 becomes
        // Integer.MIN_VALUE + 1, a negative label.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.run(this);
    }
}
