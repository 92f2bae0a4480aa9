/*
 * Contract for a coroutine-style handler that processes one command's data.
 */
package com.yandex.passport.sloth.command;

public interface CommandHandler<D> {
    Object handle(D data, kotlin.coroutines.Continuation<? super b0.a_2<CommandResult, ErrorCode>> continuation);
}
