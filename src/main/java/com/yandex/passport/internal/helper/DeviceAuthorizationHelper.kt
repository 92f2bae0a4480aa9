/*
 * Wraps two backend requests used in device authorization: getDeviceCode passes its arguments
 * straight to GetDeviceCodeRequest, while sendAuthToTrack first looks up the stored account for a
 * uid and sends its master token to the track.
 */
package com.yandex.passport.internal.helper

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.InvalidResultException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.DeviceCode
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackRequest as AccountRequests
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest
import com.yandex.passport.internal.network.client.ClientChooser

public class DeviceAuthorizationHelper internal constructor(
    clientChooser: ClientChooser,
    private val accountsRetriever: AccountsRetriever,
    private val sendAuthToTrackRequest: AccountRequests,
    private val getDeviceCodeRequest: GetDeviceCodeRequest
) {

    public suspend fun getDeviceCode(environment: Environment, deviceName: String, clientBound: Boolean): Result<DeviceCode> {
        return getDeviceCodeRequest.run(
            GetDeviceCodeRequest.Params(environment, deviceName, clientBound)
        )
    }

    public suspend fun sendAuthToTrack(uid: Uid, trackId: String, language: String): Result<Unit> {
        // An unknown uid ends here with AccountNotFoundException wrapped in a failed Result,
        // before any request is made.
        val masterAccount = accountsRetriever.retrieve().getAccount(uid)
            ?: return Result.failure(AccountNotFoundException(uid))
        // Accounts of types 12 and 10 cannot be sent to the track
        if (listOf(12, 10)
            .contains(masterAccount.accountType)
        ) {
            return Result.failure(InvalidResultException("Unsupported account type: ${masterAccount.accountType}"))
        }
        // The environment comes from the uid, not from a separate argument, so the request targets
        // the account's own environment.
        val params = AccountRequests.Params(
            uid.environment,
            masterAccount.masterToken,
            trackId,
            uid,
            language
        )
        // map discards the request's value, keeping only success or the original failure.
        return sendAuthToTrackRequest.run(params).map { }
    }
}
