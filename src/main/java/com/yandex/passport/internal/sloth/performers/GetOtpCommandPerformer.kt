package com.yandex.passport.internal.sloth.performers

import b0.a_2
import com.yandex.passport.api.limited.PassportLimitedApi
import com.yandex.passport.sloth.command.CommandSuccess
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.command.data.CommandData22
import com.yandex.passport.sloth.data.SlothParams

/**
 * The page asks for a one-time password of the two-factor key application. The limited API this
 * library hands out (null when the application set none in its properties) has no one-time
 * password source, so the page gets "otp_obtaining_error_" with the reason and falls back to
 * asking the user.
 */
class GetOtpCommandPerformer(
    private val limitedApi: PassportLimitedApi?,
) : JsExternalCommandPerformer<CommandData22> {

    /**
     * Every call answers the same error with the reason "no_otp_provider", whatever the params or
     * data, so the page always falls back to asking the user.
     */
    override suspend fun performCommand(params: SlothParams, data: CommandData22): a_2<CommandSuccess, ErrorCode> =
        a_2.b_2(ErrorCode.OtpObtainingError("no_otp_provider"))
}
