/*
 * Entry point to configuration, account lookup, login, upgrade and filtered actions, and sessions.
 * Methods that take a Continuation and return Object are Kotlin suspending functions in the form
 * Java sees them. createLauncher binds a PassportSession to an ActivityResultCaller and a
 * coroutine scope.
 */
package com.yandex.passport.api;

import androidx.activity.result.ActivityResultCaller;

public interface PassportLauncher {
    com.yandex.passport.api.limited.PassportLimitedApi getLimitedConfig();

    PeriodicScheduler getLoginConfig();

    Object fetchByUid(String uid, kotlin.coroutines.Continuation cont);

    Object performLogin(UidProvider uidProvider, kotlin.coroutines.Continuation cont);

    Object performUpgrade(UidProvider uidProvider, kotlin.coroutines.Continuation cont);

    Object performFilteredAction(final kotlin.jvm.functions.Function1 action, kotlin.coroutines.Continuation cont);

    PassportSession createLauncher(final ActivityResultCaller coreActivity, final kotlinx.coroutines.CoroutineScope scope);
}
