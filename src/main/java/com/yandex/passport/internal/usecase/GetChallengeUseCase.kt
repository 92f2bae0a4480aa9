package com.yandex.passport.internal.usecase

import android.os.Build
import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest
import domain.UseCase

/**
 * Asks the backend's risk check whether an action of the account (log out, switch, delete) needs
 * a challenge first: the account is found, a client token obtained for it, and the check asked
 * with the application's and device's details.
 */
internal class GetChallengeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getChallengeRequest: GetChallengeRequest,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val getClientTokenByMasterTokenUseCase: GetClientTokenByMasterTokenUseCase,
    private val searchMasterAccountUseCase: SearchMasterAccountUseCase,
    private val applicationDetailsProvider: Labels,
) : UseCase<GetChallengeUseCase.Params, GetChallengeUseCase.Result>(coroutineDispatchers.io) {

    override suspend fun run(params: Params): kotlin.Result<Result> {
        val uid = params.uid
        @Suppress("UNCHECKED_CAST")
        val search = searchMasterAccountUseCase as UseCase<Uid, MasterAccount>
        // A missing account or a failed token request ends the run with that same failure, and the
        // check is never asked.
        val account = search.execute(uid).getOrElse { return kotlin.Result.failure(it) }
        val clientToken = getClientTokenByMasterTokenUseCase.execute(account).getOrElse { return kotlin.Result.failure(it) }
        return getChallengeRequest.execute(
            GetChallengeRequest.Params(
                environment = uid.environment,
                osVersion = Build.VERSION.RELEASE,
                appId = applicationDetailsProvider.getTitle(),
                appVersion = applicationDetailsProvider.getSubtitle(),
                passportVersion = PASSPORT_VERSION,
                uid = uid.value.toString(),
                returnUrl = baseUrlDispatcher.getWebUrl(uid.environment),
                clientTokenString = clientToken.value,
            )
        ).map { result ->
            when (result.action) {
                ACTION_ALLOW -> Result.NotRequired
                ACTION_DENY -> Result.Required(result.reason)
                else -> Result.Failed(result.txId, result.reason)
            }
        }
    }

    /** The check for the account [uid]. */
    suspend fun execute(uid: Uid): kotlin.Result<Result> = execute(Params(uid))

    data class Params(val uid: Uid)

    /** The verdict of the check. */
    sealed class Result {
        /** The action may go ahead. */
        object NotRequired : Result()

        /** The action is refused for [reason]; no challenge can lift it. */
        data class Required(val reason: String) : Result()

        /** A challenge has to be passed on the passport web page first ([txId] names the check). */
        data class Failed(val txId: String, val reason: String) : Result()
    }

    private companion object {
        /**
         * Same value as AM_VERSION in DebugInfoUtil; nothing links the two, so a change to one has
         * to be copied to the other.
         */
        const val PASSPORT_VERSION = "7.36.2"
        const val ACTION_ALLOW = "ALLOW"
        const val ACTION_DENY = "DENY"
    }
}
