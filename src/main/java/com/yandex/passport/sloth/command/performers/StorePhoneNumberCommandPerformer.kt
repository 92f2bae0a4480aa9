/*
 * Forwards the number from a store-phone-number command to the emitter as a StorePhoneNumber
 * action and reports CommandDone.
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
import com.yandex.passport.sloth.command.data.StorePhoneNumberCommand

class StorePhoneNumberCommandPerformer(
    private val eventSender: SlothEmitter,
) : CommandHandler<StorePhoneNumberCommand> {

    override suspend fun performCommand(command: StorePhoneNumberCommand): Either<CommandResult, ErrorCode> {
        // The number is passed on unchanged, and this performer has no branch that returns an
        // error.
        eventSender.emitCommand(SlothAction.StorePhoneNumber(command.number))
        return Result(CommandDone)
    }
}
