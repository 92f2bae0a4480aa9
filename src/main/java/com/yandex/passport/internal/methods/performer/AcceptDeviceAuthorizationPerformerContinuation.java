/*
 * Holds the suspended state of the acceptDeviceAuthorization suspend function of
 * AcceptDeviceAuthorizationPerformer as a Kotlin coroutine continuation. Its public fields keep
 * the device code, settings source, uid, account, track id and performer across suspension. label
 * records which resume point to continue from, and result receives the value delivered on resume.
 * invokeSuspend re-enters acceptDeviceAuthorization with this object so the function can carry on
 * where it stopped.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.SettingsSource;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.methods.performer.AcceptDeviceAuthorizationPerformer", f = "AcceptDeviceAuthorizationPerformer.kt", l = {51,
        63}, m = "acceptDeviceAuthorization-BWLJW6A")
public final class AcceptDeviceAuthorizationPerformerContinuation extends ContinuationImpl {
    public String deviceCode;
    public SettingsSource settingsSource;
    public Uid uid;
    public MasterAccount masterAccount;
    public String trackId;
    public int label;
    public Object result;
    public AcceptDeviceAuthorizationPerformer performer;
    public final /* synthetic */ AcceptDeviceAuthorizationPerformer this$0;

    public AcceptDeviceAuthorizationPerformerContinuation(AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer, Continuation<? super AcceptDeviceAuthorizationPerformerContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = acceptDeviceAuthorizationPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so the
        // re-entered call reuses it instead of starting a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object acceptDeviceAuthorization = AcceptDeviceAuthorizationPerformer.acceptDeviceAuthorization(this.this$0, null, null, null, this);
        // If the call suspends again, COROUTINE_SUSPENDED is handed back unchanged so the caller
        // also suspends; otherwise the finished value is boxed by interop.KotlinResults.box.
        if (acceptDeviceAuthorization == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return acceptDeviceAuthorization;
        }
        return interop.KotlinResults.box(acceptDeviceAuthorization);
    }
}
