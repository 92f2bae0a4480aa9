/*
 * Waits for a deferred Result and returns it without unwrapping failures.
 */
package com.yandex.passport.internal.core.accounts

import kotlinx.coroutines.Deferred

private suspend fun refreshAccountInfoApart3(
    await: Deferred<Result<Unit>>
): Result<Unit> {
    return await.await()
}
