package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.methods.PassportMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [LoginControllerPerformer]: signs in with a login and password the application
 * holds and answers the signed-in account. ([completion] is the continuation slot of the
 * performer's call.)
 */
internal class AuthorizeByUserCredentialsContinuation(
    private val performer: LoginControllerPerformer,
    private val method: PassportMethod.AuthorizeByUserCredentialsMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<PassportAccountImpl> {

    /**
     * This sign-in is reported with the GET_ACCOUNT_BY_LOGIN analytics source. A failure from the
     * login controller passes through, and only a success is mapped to the public account.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<PassportAccountImpl> =
        performer.loginController.authorizeByCredentials(
            method.credentialsArg.value as UserCredentials,
            AnalyticsFromValue.GET_ACCOUNT_BY_LOGIN,
        ).map { it.toPassportAccount() }
}
