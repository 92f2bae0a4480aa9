/*
 * Receives the outcome of a credential request and hands a usable credential to a waiting thread
 * through a shared reference and a latch. onResult stores the credential only when the status
 * succeeded and the credential carries a password, then counts the latch down in every case.
 */
package com.yandex.passport.internal.autologin;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CredentialResultCallback implements ResultCallback {
    public final AtomicReference credentialReference;
    public final CountDownLatch latch;


    public CredentialResultCallback(AtomicReference atomicReference, CountDownLatch latch){

        this.credentialReference=atomicReference;
        this.latch=latch;

    }

    @Override
    public final void onResult(Result result) {
        Credential ret=null;
        AtomicReference atomicReference=this.credentialReference;
        CountDownLatch countDownLatch=this.latch;
        CredentialRequestResult credentialRequestResult=(CredentialRequestResult)result;
        if(credentialRequestResult.getStatus().isSuccess()){
            ret=credentialRequestResult.getCredential();
            // A credential without a password is treated like no credential, so the reference
            // keeps its previous value.
            if(ret==null||ret.getPassword()==null){
                ret=null;
            }
            if(ret!=null){
                atomicReference.set(ret);
            }
        }

        // Runs on success and failure alike, so a thread awaiting the latch is released even when
        // nothing was stored; that thread should read the reference only after the wait.
        countDownLatch.countDown();


    }
}
