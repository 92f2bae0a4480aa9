/*
 * Exposes a restricted Passport API in which each suspend call starts the base API, runs one
 * operation and returns its Result. Four calls build a PassportMethod and hand it to
 * baseApi.requester. The Context overload of tryAutoLogin delegates to KAutoLoginClientHelper
 * instead. All calls share one error rule: a RuntimeException carried in a failed Result is
 * reported through baseApi.reportError and the Result is still returned, while a RuntimeException
 * thrown during the call is reported and rethrown. The UI API and the PassportLauncher members
 * come from baseApi.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.AccountHolder
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.c_2 as PassportLauncher
import com.yandex.passport.api.PassportUserCredentials
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.AutoLoginException
import com.yandex.passport.api.exception.AutoLoginFailedException
import com.yandex.passport.api.exception.PassportAccountNotFoundException
import com.yandex.passport.api.exception.PassportNetworkException
import com.yandex.passport.api.limited.LimitedApi
import com.yandex.passport.api.limited.LimitedUiApi
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.autologin.KAutoLoginClientHelper
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.properties.AutoLoginProperties

/**
 * The only state is baseApi and the lazily built UI API, and PassportLauncher members are
 * forwarded to baseApi by delegation.
 */
class KPassportLimitedApiImpl(
    private val baseApi: BaseApiImpl,
) : LimitedApi, PassportLauncher by baseApi {

    /**
     * Built on the first getUiApi call from one baseApi.uiApiFactory() result and reused
     * afterwards. Kotlin's default lazy is synchronized, so concurrent first calls still create a
     * single instance.
     */
    private val lazyUiApi = lazy { AuthorizationUrlPropertiesMethod(baseApi.uiApiFactory()) }

    override fun getUiApi(): LimitedUiApi {
        // The cast throws ClassCastException unless the lazily built object also implements
        // LimitedUiApi.
        return lazyUiApi.value as LimitedUiApi
    }

    override suspend fun authorizeByUserCredentials(passportUserCredentials: PassportUserCredentials): Result<AccountInfo> {
        // Runs before the try block, so an exception from start is neither reported nor caught
        // here.
        baseApi.start()
        try {
            // The exception classes listed after the method are passed to the requester together
            // with it.
            val result = baseApi.requester.execute(
                PassportMethod.AuthorizeByUserCredentialsMethod(
                    UserCredentials(
                        environment = Environment.from(passportUserCredentials.environment),
                        login = passportUserCredentials.login,
                        password = passportUserCredentials.password,
                        avatarUrl = passportUserCredentials.avatarUrl
                    )
                ),
                AccountNotFoundException::class,
                AutoLoginException::class,
                PassportAccountNotFoundException::class,
                PassportNetworkException::class,
            )
            // failures carried inside the result are reported as well
            val error = result.exceptionOrNull()
            // Only RuntimeException failures are reported. A checked exception wrapped in the
            // Result is returned without a report.
            if (error is RuntimeException) {
                baseApi.reportError(error)
            }
            return result
        } catch (t: RuntimeException) {
            baseApi.reportError(t)
            throw t
        }
    }

    override suspend fun isAutoLoginFromSmartlockDisabled(): Result<Boolean> {
        baseApi.start()
        try {
            val result = baseApi.requester.execute(
                PassportMethod.IsAutoLoginFromSmartlockDisabledMethod.INSTANCE
            )
            val error = result.exceptionOrNull()
            if (error is RuntimeException) {
                baseApi.reportError(error)
            }
            return result
        } catch (t: RuntimeException) {
            baseApi.reportError(t)
            throw t
        }
    }

    override suspend fun setAutoLoginFromSmartlockDisabled(disabled: Boolean): Result<Unit> {
        baseApi.start()
        try {
            val result = baseApi.requester.execute(
                PassportMethod.SetAutoLoginFromSmartlockDisabledMethod(disabled)
            )
            val error = result.exceptionOrNull()
            if (error is RuntimeException) {
                baseApi.reportError(error)
            }
            return result
        } catch (t: RuntimeException) {
            baseApi.reportError(t)
            throw t
        }
    }

    override suspend fun tryAutoLogin(accountChooser: AccountChooser): Result<AccountInfo> {
        baseApi.start()
        try {
            // The AccountChooser is converted into AutoLoginProperties before the method is built.
            val result = baseApi.requester.execute(
                PassportMethod.TryAutoLoginMethod(
                    AutoLoginProperties.CONVERTER.convert(accountChooser)
                ),
                AutoLoginFailedException::class
            )
            val error = result.exceptionOrNull()
            if (error is RuntimeException) {
                baseApi.reportError(error)
            }
            return result
        } catch (t: RuntimeException) {
            baseApi.reportError(t)
            throw t
        }
    }

    override suspend fun tryAutoLogin(
        context: Context,
        accountChooser: AccountChooser
    ): Result<AccountHolder> {
        baseApi.start()
        try {
            // Goes through KAutoLoginClientHelper rather than the requester, handing it this API
            // instance and the base API's auto-login context.
            val result = KAutoLoginClientHelper(this, baseApi.autoLoginContext).tryAutoLogin(context, accountChooser)
            val error = result.exceptionOrNull()
            if (error is RuntimeException) {
                baseApi.reportError(error)
            }
            return result
        } catch (t: RuntimeException) {
            baseApi.reportError(t)
            throw t
        }
    }

}
