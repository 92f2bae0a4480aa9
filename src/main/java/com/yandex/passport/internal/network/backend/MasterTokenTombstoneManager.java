/*
 * Suspending operations keyed by a string: mark a tombstone, clear it, and check an account, where
 * the check resumes with a Boolean.
 */
package com.yandex.passport.internal.network.backend;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface MasterTokenTombstoneManager {
    Object clearTombstone(String str, Continuation<? super Unit> continuation);

    Object checkAccount(String str, Continuation<? super Boolean> continuation);

    Object markTombstone(String str, Continuation<? super Unit> continuation);
}
