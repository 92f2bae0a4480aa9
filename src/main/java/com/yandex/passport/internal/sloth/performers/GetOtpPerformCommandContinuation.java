/*
 * Continuation through which GetOtpCommandPerformer.performCommand resumes after suspending.
 * invokeSuspend stores the resumed value in result and re-enters performCommand with this same
 * object, passing null as its first argument.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.sloth.performers.GetOtpCommandPerformer", f = "GetOtpCommandPerformer.kt", l = {35}, m = "performCommand")
public final class GetOtpPerformCommandContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetOtpCommandPerformer performer;

    public GetOtpPerformCommandContinuation(GetOtpCommandPerformer getOtpCommandPerformer, Continuation continuation) {
        super(continuation);
        this.performer = getOtpCommandPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, the coroutine convention for marking a resumed call so that
        // performCommand continues with this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.performer.performCommand(null, this);
    }
}
