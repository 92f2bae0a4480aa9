/*
 * Carries the suspended state of FinishWithItemCommandPerformer.performCommand between
 * suspensions. When resumed, it saves the value it was resumed with and sets the label's sign bit.
 * It then calls performCommand again with itself, so the method continues from its saved point
 * rather than starting afresh.
 */
package com.yandex.passport.internal.sloth.performers.usermenu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.sloth.performers.usermenu.FinishWithItemCommandPerformer", f = "FinishWithItemCommandPerformer.kt", l = {24}, m = "performCommand")
public final class FinishWithItemContinuation extends ContinuationImpl {
    // This is the value delivered on resumption, for performCommand to read back.
    public Object result;
    // This is the resume point inside performCommand, flagged with the sign bit each time it
    // resumes.
    public int label;
    public final FinishWithItemCommandPerformer performer;

    public FinishWithItemContinuation(FinishWithItemCommandPerformer finishWithItemCommandPerformer, Continuation<? super FinishWithItemContinuation> continuation) {
        super((Continuation) continuation);
        this.performer = finishWithItemCommandPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.performer.performCommand(null, this);
    }
}
