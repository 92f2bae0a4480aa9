package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode

/**
 * The page's "stub" command: it only checks that the bridge answers, so it is done at once.
 */
class StubCommandPerformer : CommandHandler<Unit> {
    /**
     * No side effect; the page gets status ok with no data field.
     */
    override suspend fun performCommand(command: Unit): a_2<CommandResult, ErrorCode> = a_2.a_3(CommandDone)
}
