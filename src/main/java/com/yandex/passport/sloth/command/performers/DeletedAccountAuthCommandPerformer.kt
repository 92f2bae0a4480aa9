package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.data.CommandData23
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUid

/**
 * The page signed in to an account that was deleted: the host is asked to sign that uid in again
 * through its own flow. The uid lives in the session's environment.
 */
class DeletedAccountAuthCommandPerformer(
    private val eventSender: SlothEmitter,
    private val params: SlothParams,
) : CommandHandler<CommandData23> {
    override suspend fun performCommand(command: CommandData23): a_2<CommandResult, ErrorCode> {
        // The page sends only the number; the environment always comes from this session's params,
        // so the uid is read in that environment.
        eventSender.emitCommand(SlothAction.DeleteAccountAuth(SlothUid(params.environment, command.uid)))
        return a_2.a_3(CommandDone)
    }
}
