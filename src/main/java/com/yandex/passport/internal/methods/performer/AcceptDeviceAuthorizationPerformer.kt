/*
 * Handles one acceptance call from start to end. perform blocks the calling thread on the
 * suspending acceptDeviceAuthorization. That method finds the account, then sends the submit
 * request and the commit request, in that order and with the same five parameters. Inside it,
 * runCatching turns any exception, from a missing account to a failed request, into a failed
 * Result, and perform passes that Result to KotlinResults.unbox.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.util.runBlockingCatchingFlat
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequest
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequest
import interop.KotlinResults

/**
 * Handles AcceptDeviceAuthorization: the account with the given uid lets another device (one
 * that showed the user code) sign in. The code is first submitted and then committed with the
 * account's master token. Without a client id the library's own client id for the account's
 * environment is used.
 */
internal class AcceptDeviceAuthorizationPerformer(
    private val accountsRetriever: AccountsRetriever,
    private val uiLanguageProvider: UiLanguageProvider,
    private val submitRequest: DeviceAuthorizationSubmitRequest,
    private val commitRequest: DeviceAuthorizationCommitRequest,
    private val credentialsProvider: CredentialsProvider,
) : Performer<Unit, PassportMethod.AcceptDeviceAuthorizationMethod> {

    /**
     * The method's arguments arrive untyped and are cast here: the user code to String, the client
     * id to String?. Because the casts sit inside the block given to runBlockingCatchingFlat, a
     * wrong type fails with a ClassCastException there rather than before it.
     */
    override fun perform(method: PassportMethod.AcceptDeviceAuthorizationMethod): Any? =
        KotlinResults.unbox(
            runBlockingCatchingFlat {
                acceptDeviceAuthorization(
                    method.uidArg.value,
                    method.userCodeArg.value as String,
                    method.clientIdArg.value as String?,
                )
            }
        )

    private suspend fun acceptDeviceAuthorization(uid: Uid, userCode: String, clientId: String?): Result<Unit> = runCatching {
        // A uid with no stored account ends the call as an AccountNotFoundException inside the
        // Result, before any request is sent. Whatever requireValue throws on the next line ends
        // the call the same way.
        val masterAccount = accountsRetriever.retrieve().getMasterAccountByUid(uid) ?: throw AccountNotFoundException(uid)
        val masterToken = masterAccount.masterToken.requireValue()
        val environment = uid.environment
        // The environment comes from the uid, so the default client id and both requests use the
        // account's own environment. A client id given by the caller is used instead of the
        // default.
        val resolvedClientId = clientId ?: credentialsProvider.getCredentials(environment).clientId
        val language = uiLanguageProvider.languageCode
        // Submit must succeed before commit. getOrThrow rethrows a failed submit, runCatching
        // turns it into the returned failure, and the commit is never sent.
        submitRequest.run(
            DeviceAuthorizationSubmitRequest.Params(environment, masterToken, userCode, resolvedClientId, language)
        ).getOrThrow()
        commitRequest.run(
            DeviceAuthorizationCommitRequest.Params(environment, masterToken, userCode, resolvedClientId, language)
        ).getOrThrow()
    }
}
