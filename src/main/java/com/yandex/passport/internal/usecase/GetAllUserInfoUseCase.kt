/*
 * Fetches the account's user info with GetUserInfoRequest, passing the caller's token,
 * environment, children and completion-status flags, language and eTag unchanged. On success, it
 * folds the optional completion status into one NeedState and returns it in MegaUserInfo together
 * with the user info and the members list. A failed request passes through as the same failure,
 * because only the success value is mapped.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.NeedState
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest
import domain.UseCase

internal class GetAllUserInfoUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getUserInfoRequest: GetUserInfoRequest
) : UseCase<GetAllUserInfoUseCase.GetAllUserInfoParams, GetAllUserInfoUseCase.MegaUserInfo>(coroutineDispatchers.default) {

    override suspend fun execute(parameters: GetAllUserInfoParams): Result<MegaUserInfo> {
        return getUserInfoRequest.execute(
            GetUserInfoRequest.Params(
                parameters.masterToken,
                parameters.environment,
                parameters.needChildren,
                parameters.needCompletionStatus,
                parameters.language,
                parameters.eTag
            )
        ).map { info ->
            var passportAccountUpgradeStatus: NeedState? = null
            // If the response carries no completion status, for example when it was not asked for,
            // the upgrade status stays null.
            info.completeStatus?.let {
                // The order of the checks matters. Required wins over needed, so a status with
                // both flags set gives REQUIRED. SKIPPED applies only when neither flag is set,
                // the status is not completed and it is available. Every other case is NOT_NEEDED.
                passportAccountUpgradeStatus = when {
                    it.isRequired -> NeedState.REQUIRED
                    it.isNeeded -> NeedState.NEEDED
                    !it.isCompleted && it.isAvailable -> NeedState.SKIPPED
                    else -> NeedState.NOT_NEEDED
                }
            }
            MegaUserInfo(info.userInfo, passportAccountUpgradeStatus, info.members)
        }
    }

    data class GetAllUserInfoParams(
        val masterToken: MasterToken,
        val environment: Environment,
        val needChildren: Boolean,
        val needCompletionStatus: Boolean,
        val language: String?,
        val eTag: String?
    ) {
        /**
         * Prints the class as "Params" rather than by its own name, with each field shown through
         * its own toString.
         */
        override fun toString(): String {
            return "Params(masterToken=$masterToken, environment=$environment, needChildren=$needChildren, " +
                    "needCompletionStatus=$needCompletionStatus, language=$language, eTag=$eTag)"
        }
    }

    data class MegaUserInfo(
        val userInfo: UserInfo,
        val passportAccountUpgradeStatus: NeedState?,
        val members: List<GetChildrenInfoRequest.Member>
    )
}
