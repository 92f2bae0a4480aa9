package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.MasterAccount;

import kotlin.Unit;

/**
 * Suspend-style operations: each takes a continuation and returns either a result or a suspension
 * marker.
 */
public interface PushSubscriber {
    public abstract Object subscribeToPush(q9.d_2<? super Unit> continuation);

    public abstract Object unsubscribeAccount(MasterAccount masterAccount, q9.d_2<? super Unit> continuation);

    public abstract Object unsubscribeFromPush(q9.d_2<? super Unit> continuation);
}
