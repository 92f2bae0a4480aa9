package com.yandex.passport.api;

import androidx.activity.result.ActivityResultCaller;

public interface PassportLauncher {
    com.yandex.passport.api.limited.LimitedConfig getLimitedConfig();

    PeriodicScheduler getLoginConfig();

    /**
     * Suspending style: the final continuation argument receives the result, and the Object return
     * may stand for suspension.
     */
    Object fetchByUid(String uid, q9.d_2 cont);

    Object performLogin(UidProvider uidProvider, q9.d_2 cont);

    Object performUpgrade(UidProvider uidProvider, q9.d_2 cont);

    Object performFilteredAction(final kotlin.jvm.functions.Function1 action, q9.d_2 cont);

    /**
     * Binds a session to an activity result caller and a coroutine scope.
     */
    PassportSession createLauncher(final ActivityResultCaller coreActivity, final pc.d0_2 scope);
}
