/*
 * Carries the suspended state of SaveLoginCredentialsCommandPerformer.performCommand between
 * suspensions. When resumed, it stores the value it was resumed with and marks its label. It then
 * re-enters performCommand, passing itself as the continuation so the method can pick up where it
 * left off.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.sloth.performers.SaveLoginCredentialsCommandPerformer", f = "SaveLoginCredentialsCommandPerformer.kt", l = {32}, m = "performCommand")
public final class SaveLoginCredentialsContinuation extends ContinuationImpl {
    // This is the value delivered on resumption, for performCommand to read back.
    public Object result;
    // This is the resume point inside performCommand; the sign bit is set on each resumption.
    public int label;
    public final SaveLoginCredentialsCommandPerformer performer;

    public SaveLoginCredentialsContinuation(SaveLoginCredentialsCommandPerformer performer, Continuation<? super SaveLoginCredentialsContinuation> continuation) {
        super((Continuation) continuation);
        this.performer = performer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Passing this continuation back lets performCommand find its saved state instead of
        // starting over.
        return this.performer.performCommand(null, this);
    }
}
