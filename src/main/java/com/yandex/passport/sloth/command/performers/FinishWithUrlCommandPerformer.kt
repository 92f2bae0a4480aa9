package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.SlothOpenUrlResult
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.data.CommandData16

/**
 * The page ends the session on an address: the host finishes and opens it (no stated purpose).
 */
class FinishWithUrlCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<CommandData16> {
    override suspend fun performCommand(command: CommandData16): a_2<CommandResult, ErrorCode> {
        // The url goes on exactly as the page sent it; this command always leaves the second field
        // null.
        eventSender.emitResult(SlothOpenUrlResult(command.url, null))
        return a_2.a_3(CommandDone)
    }
}
