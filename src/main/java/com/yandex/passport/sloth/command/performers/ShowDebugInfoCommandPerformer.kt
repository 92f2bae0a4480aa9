/*
 * Handles the show-debug-info command by emitting the ShowDebugUi event and reporting CommandDone
 * at once.
 */
package com.yandex.passport.sloth.command.performers

import b0.a_2 as Either
import b0.a_2.a_3 as Result
import b0.a_2.b_2 as Error
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.SlothUiEvent
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode

class ShowDebugInfoCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<Unit> {
    override suspend fun performCommand(command: Unit): Either<CommandResult, ErrorCode> {
        // The command has no arguments and no error path, and the result comes back without
        // waiting for the UI to show anything.
        eventSender.emitUiEvent(SlothUiEvent.ShowDebugUi.INSTANCE)
        return Result(CommandDone)
    }
}
