package com.yandex.passport.sloth.command

/**
 * Answer of a command that only reports it was carried out; it has no body.
 */
object CommandDone : CommandResult {
    /**
     * Null makes the processor leave the "data" field out of the answer.
     */
    override fun toJsonString(): String? = null
}
