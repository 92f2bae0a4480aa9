/*
 * Continuation object holding the suspended state of the updateCycle coroutine in
 * UpgradeStatusUpdater. When it is resumed, invokeSuspend stores the delivered result, sets the
 * sign bit of label while keeping its other bits, and calls owner.scheduleChecks with this
 * continuation.
 */
package com.yandex.passport.internal.upgrader;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.yandex.passport.internal.upgrader.UpgradeStatusUpdater", f = "UpgradeStatusUpdater.kt", l = {61, 62}, m = "updateCycle")
public final class UpdateCycleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpgradeStatusUpdater statusUpdater;
    public Object result;
    public int label;
    public final UpgradeStatusUpdater owner;

    public UpdateCycleContinuation(UpgradeStatusUpdater updater, kotlin.coroutines.Continuation<? super UpdateCycleContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleChecks(this);
    }
}
