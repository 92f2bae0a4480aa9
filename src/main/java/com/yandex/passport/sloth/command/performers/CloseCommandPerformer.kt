package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.SlothClosedResult
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode

/**
 * The page asks to be closed: the session ends with SlothClosedResult, which the hosts finish on.
 */
class CloseCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<Unit> {
    override suspend fun performCommand(command: Unit): a_2<CommandResult, ErrorCode> {
        // The result is emitted first; the page gets its done answer after the session has ended.
        eventSender.emitResult(SlothClosedResult.INSTANCE)
        return a_2.a_3(CommandDone)
    }
}
