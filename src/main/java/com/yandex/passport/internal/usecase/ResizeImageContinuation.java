package com.yandex.passport.internal.usecase;

@s9.e_2(
        c = "com.yandex.passport.internal.usecase.UpdateAvatarUseCase",
        f = "UpdateAvatarUseCase.kt",
        l = 91,
        m = "resizeImage"
)
public final class ResizeImageContinuation extends s9.c_2 {

    public Object result;
    public int label;
    public final UpdateAvatarUseCase updateAvatarUseCase;

    public ResizeImageContinuation(UpdateAvatarUseCase updateAvatarUseCase, q9.d_2<? super ResizeImageContinuation> continuation) {
        super((q9.d_2) continuation);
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
