package com.yandex.passport.api.limited

import android.content.Context
import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.AccountHolder
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.PassportUserCredentials
import com.yandex.passport.api.c_2

/**
 * The library's calls for the applications it trusts: signing in with a login and password, and
 * automatic sign-in, also through the credentials saved in Google Smart Lock.
 */
interface PassportLimitedApi : c_2 {

    /** Screens of the limited API. */
    fun getUiApi(): LimitedUiApi

    /**
     * As with every call of c_2, a failure arrives in the Result and is not thrown.
     */
    suspend fun authorizeByUserCredentials(passportUserCredentials: PassportUserCredentials): Result<AccountInfo>

    /**
     * This getter and the setter below share one stored flag. Both report failure through the
     * Result.
     */
    suspend fun isAutoLoginFromSmartlockDisabled(): Result<Boolean>

    suspend fun setAutoLoginFromSmartlockDisabled(disabled: Boolean): Result<Unit>

    /** Signs in the account [accountChooser] picks from the stored ones, without a screen. */
    suspend fun tryAutoLogin(accountChooser: AccountChooser): Result<AccountInfo>

    /**
     * Like [tryAutoLogin], and when no stored account fits, signs in with the credentials saved in
     * Smart Lock.
     */
    suspend fun tryAutoLogin(context: Context, accountChooser: AccountChooser): Result<AccountHolder>
}
