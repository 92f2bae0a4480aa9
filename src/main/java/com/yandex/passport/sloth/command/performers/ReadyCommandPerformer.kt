package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.SlothUiEvent
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode

/**
 * The page says it has loaded and can be shown: the UI is told, and the command is done.
 */
class ReadyCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<Unit> {
    override suspend fun performCommand(command: Unit): a_2<CommandResult, ErrorCode> {
        // Always true: only a true Ready lets the slab release its orientation lock and show the
        // web view.
        eventSender.emitUiEvent(SlothUiEvent.Ready(true))
        return a_2.a_3(CommandDone)
    }
}
