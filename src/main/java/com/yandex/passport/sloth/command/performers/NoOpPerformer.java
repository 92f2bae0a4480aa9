/*
 * Command handler that ignores its input and returns at once, never suspending, with
 * EmptyResult.INSTANCE wrapped in a fresh object.
 */
package com.yandex.passport.sloth.command.performers;

import com.yandex.passport.sloth.command.EmptyResult;

public final class NoOpPerformer implements com.yandex.passport.sloth.command.CommandHandler {

    @Override
    public Object performCommand(Object data, kotlin.coroutines.Continuation continuation) {
        return new b0.a_2.a_3<>(EmptyResult.INSTANCE);
    }

}
