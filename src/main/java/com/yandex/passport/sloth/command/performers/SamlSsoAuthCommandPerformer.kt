/*
 * Turns a SAML SSO command into a SamlSsoAuth action on the emitter, or into an error when the
 * command carries no auth URL.
 */
package com.yandex.passport.sloth.command.performers

import b0.a_2 as Either
import b0.a_2.a_3 as Result
import b0.a_2.b_2 as Error
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.data.SamlSsoAuthCommand

class SamlSsoAuthCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<SamlSsoAuthCommand> {

    override suspend fun performCommand(command: SamlSsoAuthCommand): Either<CommandResult, ErrorCode> {
        // A null authUrl returns ErrorCode.SamlSsoUrlMissing before anything is emitted.
        val url = command.authUrl ?: return Error(ErrorCode.SamlSsoUrlMissing())

        eventSender.emitCommand(SlothAction.SamlSsoAuth(url))
        // CommandDone means only that the action was emitted, not that authentication finished.
        return Result(CommandDone)
    }
}
