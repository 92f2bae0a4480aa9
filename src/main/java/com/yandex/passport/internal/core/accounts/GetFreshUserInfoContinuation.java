/*
 * Holds the state of ModernAccountRefresher.getFreshUserInfo while it is suspended, so the call
 * can be resumed. Between resumptions the fields keep the refresher, the account, the last result
 * and the label step.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.ModernAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.core.accounts.ModernAccountRefresher", f = "ModernAccountRefresher.kt", l = {316}, m = "getFreshUserInfo")
public final class GetFreshUserInfoContinuation extends ContinuationImpl {
    public ModernAccountRefresher refresher;
    public ModernAccount account;
    public Object result;
    public int label;
    public final ModernAccountRefresher outerRefresher;

    public GetFreshUserInfoContinuation(ModernAccountRefresher outerRefresher, Continuation<? super GetFreshUserInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.outerRefresher = outerRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Re-enters getFreshUserInfo with null arguments and this object as continuation, so the
        // call continues from the data stored in these fields.
        return ModernAccountRefresher.getFreshUserInfo(outerRefresher, null, null, this);
    }
}
