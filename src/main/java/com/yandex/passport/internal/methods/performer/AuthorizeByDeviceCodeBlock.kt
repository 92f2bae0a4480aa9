package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [AuthorizeByDeviceCodePerformer]: signs in with a device code once the user has
 * accepted it on another device; a failure is turned into the public exception the performer
 * names for it. ([completion] is the continuation slot of the performer's call.)
 */
internal class AuthorizeByDeviceCodeBlock(
    private val performer: AuthorizeByDeviceCodePerformer,
    private val method: PassportMethod.AuthorizeByDeviceCodeMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<PassportAccountImpl> {

    /**
     * Unlike map, fold rewrites the failure too, so every use-case error reaches the caller as the
     * exception toPassportException picks, never raw. A null device code fails the String cast
     * before the use case runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<PassportAccountImpl> =
        performer.authorizeByDeviceCodeUseCase(
            AuthorizeByDeviceCodeUseCase.Params(method.deviceCodeArg.value as String, method.environmentArg.value)
        ).fold(
            { Result.success(it.toPassportAccount()) },
            { Result.failure(AuthorizeByDeviceCodePerformer.toPassportException(performer, it)) },
        )
}
