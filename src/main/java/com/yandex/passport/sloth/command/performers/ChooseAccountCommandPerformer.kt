package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode

/**
 * The page asks the host to let the user pick another account; the host reads this as the Noop
 * action (the auth SDK screen finishes with "choose account", the web card closes).
 */
class ChooseAccountCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<Unit> {
    override suspend fun performCommand(command: Unit): a_2<CommandResult, ErrorCode> {
        // The action is emitted before the answer is returned, so the page's call completes only
        // after the host has the Noop.
        eventSender.emitCommand(SlothAction.Noop.INSTANCE)
        return a_2.a_3(CommandDone)
    }
}
