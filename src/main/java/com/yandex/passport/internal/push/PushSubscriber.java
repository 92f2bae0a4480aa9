package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.MasterAccount;

import kotlin.Unit;

/**
 * Suspend-style operations: each takes a continuation and returns either a result or a suspension
 * marker.
 */
public interface PushSubscriber {
    public abstract Object subscribeToPush(kotlin.coroutines.Continuation<? super Unit> continuation);

    public abstract Object unsubscribeAccount(MasterAccount masterAccount, kotlin.coroutines.Continuation<? super Unit> continuation);

    public abstract Object unsubscribeFromPush(kotlin.coroutines.Continuation<? super Unit> continuation);
}
