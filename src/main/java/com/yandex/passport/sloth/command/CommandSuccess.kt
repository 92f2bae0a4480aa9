package com.yandex.passport.sloth.command

/** The passport performers' name for a successful command answer. */
typealias CommandSuccess = CommandResult
