/*
 * Holds the saved state of a suspended checkSmartlockAutologinPossibility call on its owning
 * helper and resumes it. invokeSuspend stores the incoming result, sets the top bit of state and
 * calls the static method again with this object as its continuation, passing null for the context
 * argument.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

/* compiled from: KAutoLoginClientHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.yandex.passport.internal.autologin.KAutoLoginClientHelper", f = "KAutoLoginClientHelper.kt", l = 94, m = "checkSmartlockAutologinPossibility")
public final class CheckSmartlockAutologinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public Object result;
    public int state;
    public final KAutoLoginClientHelper owner;

    public CheckSmartlockAutologinContinuation(KAutoLoginClientHelper kAutoLoginClientHelper,kotlin.coroutines.Continuation<? super CheckSmartlockAutologinContinuation> continuation){
        super((kotlin.coroutines.Continuation) continuation);
        this.owner=kAutoLoginClientHelper;

    }

    @Override
    public final Object invokeSuspend(Object object){
        this.result=object;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a state
        // of 1 becomes 0x80000001.
        this.state|=Integer.MIN_VALUE;
        return KAutoLoginClientHelper.checkSmartlockAutologinPossibility(this.owner,null,this);
    }

}
