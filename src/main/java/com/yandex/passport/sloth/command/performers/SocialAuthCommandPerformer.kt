/*
 * Starts social authentication by taking the raw social config from the command, reporting it to
 * the event reporter and emitting a SocialAuth action that carries it.
 */
package com.yandex.passport.sloth.command.performers

import util.Either
import util.Error
import util.Result
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothEventReporter
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.data.SocialAuthCommand

internal class SocialAuthCommandPerformer(
    private val reporter: SlothEventReporter,
    private val eventSender: SlothEmitter,
) : CommandHandler<SocialAuthCommand> {

    override suspend fun performCommand(command: SocialAuthCommand): Either<CommandResult, ErrorCode> {
        // A missing socialConfigRaw counts as ErrorCode.UnsupportedProvider, and nothing is then
        // reported or emitted.
        val config = command.socialConfigRaw ?: return Error(ErrorCode.UnsupportedProvider.INSTANCE)

        // The config is reported before the action is emitted, so it is recorded whatever the emit
        // call then does.
        reporter.report(SlothEvent.SocialConfig(config))

        eventSender.emitCommand(SlothAction.SocialAuth(config))

        return Result(CommandDone)
    }

}
