/*
 * Holds the saved state of a suspended smartlockAutologin call on its owning helper and resumes
 * it. invokeSuspend stores the incoming result, sets the top bit of state and calls the static
 * method again with this object and null arguments. A COROUTINE_SUSPENDED marker is returned as
 * is, so the caller knows the work is still pending; any other value passes through
 * interop.KotlinResults.box before being returned.
 */
package com.yandex.passport.internal.autologin;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.yandex.passport.api.AccountChooser;

/* compiled from: KAutoLoginClientHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.yandex.passport.internal.autologin.KAutoLoginClientHelper", f = "KAutoLoginClientHelper.kt", l = {112,
        116, 118}, m = "smartlockAutologin-0E7RQCE")
public final class SmartlockAutologinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountChooser account;
    public KAutoLoginClientHelper helper;
    public Object savedArg;
    public Credential credential;
    public GoogleApiClient googleApiClient;
    public KAutoLoginClientHelper helperCopy;
    public Object result;
    public final KAutoLoginClientHelper owner;
    public int state;

    public SmartlockAutologinContinuation(KAutoLoginClientHelper kAutoLoginClientHelper, kotlin.coroutines.Continuation<? super SmartlockAutologinContinuation> continuation){
        super((kotlin.coroutines.Continuation) continuation);
        this.owner=kAutoLoginClientHelper;

    }

    @Override
    public final Object invokeSuspend(Object object){
        this.result=object;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // as they were.
        this.state|=Integer.MIN_VALUE;
        Object m=KAutoLoginClientHelper.smartlockAutologin(this.owner,null,null,this);
        if(m==kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED){
            return m;
        }else{
            return interop.KotlinResults.box(m);
        }
    }

}
