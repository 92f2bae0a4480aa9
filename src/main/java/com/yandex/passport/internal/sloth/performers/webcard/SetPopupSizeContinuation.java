/*
 * Carries the suspended state of SetPopupSizeCommandPerformer.performCommand between suspensions.
 * When resumed, it keeps the delivered value, sets the sign bit of its label and calls
 * performCommand again with itself. That lets the method resume at its saved point instead of
 * starting over.
 */
package com.yandex.passport.internal.sloth.performers.webcard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizeCommandPerformer", f = "SetPopupSizeCommandPerformer.kt", l = {24}, m = "performCommand")
public final class SetPopupSizeContinuation extends ContinuationImpl {
    // This is the value delivered on resumption, for performCommand to read back.
    public Object result;
    // This is the resume point inside performCommand, marked with the sign bit on each resumption.
    public int label;
    public final SetPopupSizeCommandPerformer performer;

    public SetPopupSizeContinuation(SetPopupSizeCommandPerformer setPopupSizeCommandPerformer, Continuation<? super SetPopupSizeContinuation> continuation) {
        super((Continuation) continuation);
        this.performer = setPopupSizeCommandPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.performer.performCommand(null, this);
    }
}
