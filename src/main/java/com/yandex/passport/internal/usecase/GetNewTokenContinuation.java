package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.account.MasterAccount;

@s9.e_2(
        c = "com.yandex.passport.internal.usecase.GetClientTokenUseCase",
        f = "GetClientTokenUseCase.kt",
        l = 131,
        m = "getNewToken-yxL6bBk"
)
public final class GetNewTokenContinuation extends s9.c_2 {

    public GetClientTokenUseCase useCase;
    public MasterAccount masterAccount;
    public Object result;
    public int label;
    public final GetClientTokenUseCase getNewTokenUseCase;

    /**
     * Same resume pattern as GetClientTokenContinuation, but it re-enters getNewToken. The useCase
     * and masterAccount fields carry state between suspensions.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object tokenResult = this.getNewTokenUseCase.getNewToken(null, null, null, this);
        if (tokenResult == r9.a_2.COROUTINE_SUSPENDED) {
            return tokenResult;
        } else {
            return interop.KotlinResults.box(tokenResult);
        }
    }

    public GetNewTokenContinuation(GetClientTokenUseCase getNewTokenUseCase, q9.d_2<? super GetNewTokenContinuation> continuation) {
        super((q9.d_2) continuation);
        this.getNewTokenUseCase = getNewTokenUseCase;
    }
}
