package com.yandex.passport.internal.usecase;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.yandex.passport.internal.usecase.UpdateAvatarUseCase",
        f = "UpdateAvatarUseCase.kt",
        l = 91,
        m = "resizeImage"
)
public final class ResizeImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final UpdateAvatarUseCase updateAvatarUseCase;

    public ResizeImageContinuation(UpdateAvatarUseCase updateAvatarUseCase, kotlin.coroutines.Continuation<? super ResizeImageContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.updateAvatarUseCase = updateAvatarUseCase;
    }

    /**
     * Marks the label with the sign bit and calls back into resizeImage, which resumes from the
     * saved state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UpdateAvatarUseCase.resizeImage(this.updateAvatarUseCase, null, this);
    }
}
