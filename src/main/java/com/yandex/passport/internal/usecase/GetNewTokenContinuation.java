package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.account.MasterAccount;

/**
 * Continuation object for the suspending getNewToken method of GetClientTokenUseCase. When
 * resumed, it records the incoming result, sets the sign bit of label and calls getNewToken again
 * with null arguments and itself as the continuation. A COROUTINE_SUSPENDED marker is passed
 * straight back, and any other value is boxed before it is returned. It also has public useCase
 * and masterAccount fields.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.yandex.passport.internal.usecase.GetClientTokenUseCase",
        f = "GetClientTokenUseCase.kt",
        l = 131,
        m = "getNewToken-yxL6bBk"
)
public final class GetNewTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public GetClientTokenUseCase useCase;
    public MasterAccount masterAccount;
    public Object result;
    public int label;
    public final GetClientTokenUseCase getNewTokenUseCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object tokenResult = this.getNewTokenUseCase.getNewToken(null, null, null, this);
        if (tokenResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tokenResult;
        } else {
            return interop.KotlinResults.box(tokenResult);
        }
    }

    public GetNewTokenContinuation(GetClientTokenUseCase getNewTokenUseCase, kotlin.coroutines.Continuation<? super GetNewTokenContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.getNewTokenUseCase = getNewTokenUseCase;
    }
}
