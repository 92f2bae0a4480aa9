/*
 * Holds the state of ModernAccountRefresher.hasNewData while it is suspended. Besides the
 * refresher, result and label, it keeps an Object array and two int counters for that call.
 */
package com.yandex.passport.internal.core.accounts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.core.accounts.ModernAccountRefresher", f = "ModernAccountRefresher.kt", l = {177}, m = "hasNewData")
public final class HasNewDataContinuation extends ContinuationImpl {
    public ModernAccountRefresher refresher;
    public Object[] values;
    public int index;
    public int position;
    public Object result;
    public int label;
    public final ModernAccountRefresher outerRefresher;

    public HasNewDataContinuation(ModernAccountRefresher outerRefresher, Continuation<? super HasNewDataContinuation> continuation) {
        super((Continuation) continuation);
        this.outerRefresher = outerRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Stores the resumed value and sets the top bit of label, then calls hasNewData again with
        // a null argument, handing over this object.
        return ModernAccountRefresher.hasNewData(outerRefresher, null, this);
    }
}
