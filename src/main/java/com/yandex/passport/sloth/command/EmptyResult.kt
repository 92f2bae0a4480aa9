package com.yandex.passport.sloth.command

/**
 * Answer with no payload, shared as a single instance; null means no JSON body.
 */
object EmptyResult : CommandResult {
    /**
     * Same as CommandDone: the answer gets status ok and no "data" field.
     */
    override fun toJsonString(): String? = null
}
