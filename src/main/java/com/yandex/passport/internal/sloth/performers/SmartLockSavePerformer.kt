/*
 * Handles a JS command that asks to store a login and password. performCommand passes the data to
 * saveCredentials. saveCredentials checks both fields, builds SmartLockCredentials and hands them
 * to the injected SmartLockContract. The Boolean from save chooses between EmptyResult and
 * ErrorCode.SaveError, and blank fields give ErrorCode.BadTypes before save is called.
 */
package com.yandex.passport.internal.sloth.performers

import android.net.Uri
import b0.a_2
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract
import com.yandex.passport.sloth.command.CommandSuccess
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.command.data.SmartLockSaveData
import com.yandex.passport.sloth.data.SlothParams

class SmartLockSavePerformer internal constructor(
    private val smartLock: SmartLockContract,
) : JsExternalCommandPerformer<SmartLockSaveData> {

    override suspend fun performCommand(params: SlothParams, data: SmartLockSaveData): a_2<CommandSuccess, ErrorCode> {
        return saveCredentials(data)
    }

    suspend fun saveCredentials(data: SmartLockSaveData): a_2<CommandSuccess, ErrorCode> {
        val login: String = data.login
        val password: String = data.password
        val url: String? = data.url
        // isBlank also rejects whitespace-only values, so a login of "  " fails the same way as an
        // empty one.
        if (login.isBlank() || password.isBlank()) {
            return a_2.b_2(ErrorCode.BadTypes.INSTANCE)
        }
        // The url is optional, and a null url leaves profilePictureUri null.
        val uri: Uri? = if (url != null) Uri.parse(url) else null
        val credentials = SmartLockContract.SmartLockCredentials(
            id = login,
            password = password,
            fromIntent = false,
            profilePictureUri = uri,
        )
        // save is a suspending call, so the command finishes only after the store reports its
        // outcome.
        val result = smartLock.save(credentials)
        if (result) {
            return a_2.a_3(EmptyResult)
        } else {
            return a_2.b_2(ErrorCode.SaveError.INSTANCE)
        }
    }
}
