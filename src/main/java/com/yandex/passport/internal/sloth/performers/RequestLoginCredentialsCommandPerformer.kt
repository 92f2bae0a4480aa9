package com.yandex.passport.internal.sloth.performers

import b0.a_2
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract
import com.yandex.passport.sloth.command.CommandSuccess
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.data.SlothParams
import commands.CommandResults

/**
 * The page asks for the login and password saved in Smart Lock, to fill in the sign-in form.
 * Nothing saved (or Smart Lock unavailable) is answered with "no_secrets".
 */
class RequestLoginCredentialsCommandPerformer(
    private val smartLock: SmartLockContract,
) : JsExternalCommandPerformer<Unit> {

    override suspend fun performCommand(params: SlothParams, data: Unit): a_2<CommandSuccess, ErrorCode> {
        val credentials = smartLock.request().getOrNull()
            ?: return a_2.b_2(ErrorCode.NoSecrets.INSTANCE)
        // The password may be null in the credentials and is passed to the page as it is.
        return a_2.a_3(
            CommandResults.jsonResultOf(
                "login" to credentials.id,
                "password" to credentials.password,
            )
        )
    }
}
