package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.credentials.CredentialProvider
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The network part of [CodeByMasterTokenPerformer]: asks a code for the account with its master
 * token, signed with the credentials the caller chose (the library's own when it chose none).
 * ([completion] is the continuation slot of the performer's call.)
 */
internal class GetCodeByMasterTokenBlock(
    private val performer: CodeByMasterTokenPerformer,
    @Suppress("UNUSED_PARAMETER") method: PassportMethod.GetCodeByUidMethod,
    private val masterAccount: MasterAccount,
    private val credentialProvider: CredentialProvider,
    private val environment: Environment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<GetCodeByMasterTokenRequest.Response> {

    /**
     * The method argument is never read; the account, credentials and environment all come from
     * the constructor. The master token is passed as its holder, and this block does not check for
     * a missing token value.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<GetCodeByMasterTokenRequest.Response> =
        performer.getCodeByMasterTokenRequest.run(
            GetCodeByMasterTokenRequest.Params(environment, masterAccount.masterToken, credentialProvider.clientCredentials)
        )
}
