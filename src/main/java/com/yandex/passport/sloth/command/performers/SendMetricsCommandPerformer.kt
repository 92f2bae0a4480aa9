package com.yandex.passport.sloth.command.performers

import b0.a_2
import com.yandex.passport.sloth.SlothEventReporter
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.data.CommandData1

/**
 * The page reports an analytics event: it goes to the host's reporter with its attributes, marked
 * as sent with the page's conditions met.
 */
class SendMetricsCommandPerformer(
    private val reporter: SlothEventReporter,
) : CommandHandler<CommandData1> {
    override suspend fun performCommand(command: CommandData1): a_2<CommandResult, ErrorCode> {
        // The right side of + wins, so this pair replaces any conditions_met the page sent; e.g.
        // {a=1} becomes {a=1, conditions_met=true}.
        reporter.delegate.reportEvent(command.identifier, command.params + ("conditions_met" to "true"))
        return a_2.a_3(CommandDone)
    }
}
