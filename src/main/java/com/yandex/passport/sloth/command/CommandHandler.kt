/*
 * Suspending call that performs one parsed command's data.
 */
package com.yandex.passport.sloth.command

import b0.a_2

interface CommandHandler<D> {
    suspend fun performCommand(command: D): a_2<CommandResult, ErrorCode>
}
