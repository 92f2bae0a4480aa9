package com.yandex.passport.internal.upgrader;

/**
 * Resumption state for UpgradeStatusUpdater.updateCycle, which has two suspension points.
 */
@s9.e_2(c = "com.yandex.passport.internal.upgrader.UpgradeStatusUpdater", f = "UpgradeStatusUpdater.kt", l = {61, 62}, m = "updateCycle")
public final class UpdateCycleContinuation extends s9.c_2 {
    public UpgradeStatusUpdater statusUpdater;
    public Object result;
    public int label;
    public final UpgradeStatusUpdater owner;

    public UpdateCycleContinuation(UpgradeStatusUpdater updater, q9.d_2<? super UpdateCycleContinuation> continuation) {
        super((q9.d_2) continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so scheduleChecks reuses this frame
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return UpgradeStatusUpdater.scheduleChecks(this.owner, this);
    }
}
