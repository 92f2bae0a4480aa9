/*
 * Continuation object for the suspending getClientToken method of GetClientTokenUseCase. When
 * resumed, it stores the incoming result, sets the sign bit of label, and calls getClientToken
 * again with null arguments and itself as the continuation. A COROUTINE_SUSPENDED marker is passed
 * back unchanged. Any other value is boxed as a result before it is returned.
 */
package com.yandex.passport.internal.usecase;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.yandex.passport.internal.usecase.GetClientTokenUseCase",
        f = "GetClientTokenUseCase.kt",
        l = 72,
        m = "getClientToken-yxL6bBk"
)
public final class GetClientTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final GetClientTokenUseCase getClientTokenUseCase;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object tokenResult = this.getClientTokenUseCase.getClientToken(null, null, null, this);
        if (tokenResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tokenResult;
        } else {
            return interop.KotlinResults.box(tokenResult);
        }
    }

    public GetClientTokenContinuation(GetClientTokenUseCase getClientTokenUseCase, kotlin.coroutines.Continuation<? super GetClientTokenContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.getClientTokenUseCase = getClientTokenUseCase;
    }
}
