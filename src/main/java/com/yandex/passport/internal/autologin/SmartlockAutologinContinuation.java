package com.yandex.passport.internal.autologin;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.yandex.passport.api.AccountChooser;

/* compiled from: KAutoLoginClientHelper.kt */
@s9.e_2(c = "com.yandex.passport.internal.autologin.KAutoLoginClientHelper", f = "KAutoLoginClientHelper.kt", l = {112,
        116, 118}, m = "smartlockAutologin-0E7RQCE")
public final class SmartlockAutologinContinuation extends s9.c_2 {
    // Fields keep the locals of the suspended method across its suspension points.
    public AccountChooser account;
    public KAutoLoginClientHelper helper;
    public Object savedArg;
    public Credential credential;
    public GoogleApiClient googleApiClient;
    public KAutoLoginClientHelper helperCopy;
    public Object result;
    public final KAutoLoginClientHelper owner;
    public int state;

    public SmartlockAutologinContinuation(KAutoLoginClientHelper kAutoLoginClientHelper, q9.d_2<? super SmartlockAutologinContinuation> continuation){
        super((q9.d_2) continuation);
        this.owner=kAutoLoginClientHelper;

    }

    @Override
    public final Object invokeSuspend(Object object){
        this.result=object;
        // The high bit marks a resumption so the state machine continues from the saved step
        // rather than starting over.
        this.state|=Integer.MIN_VALUE;
        Object m=KAutoLoginClientHelper.smartlockAutologin(this.owner,null,null,this);
        // While still suspended, the marker is passed up unchanged; only a finished value is
        // wrapped in the result type.
        if(m==r9.a_2.COROUTINE_SUSPENDED){
            return m;
        }else{
            return interop.KotlinResults.box(m);
        }
    }

}
