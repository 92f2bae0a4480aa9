/*
 * Fetches children info for an account from the backend using its master token and environment. On
 * success, the returned members are written to the database under the account's info. A request
 * failure is returned unchanged and the database is not touched.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest
import domain.UseCase

/**
 * Updates Child(ren) data in database
 */
internal class UpdateChildrenInfoUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getChildrenInfoRequest: GetChildrenInfoRequest,
    private val databaseHelper: DatabaseHelper
) : UseCase<ModernAccount, Unit>(coroutineDispatchers.default) {
    override suspend fun run(modernAccount: ModernAccount): Result<Unit> {
        val environment = modernAccount.uid.environment
        val masterToken = modernAccount.masterToken
        val requestResult = getChildrenInfoRequest.run(GetChildrenInfoRequest.Params(masterToken, environment))
        // Result.map runs the write only on success. An exception thrown by updateChildrenInfo is
        // not caught by map and propagates out of run.
        return requestResult.map {
            databaseHelper.updateChildrenInfo(modernAccount.accountInfo, it.members)
        }
    }
}
