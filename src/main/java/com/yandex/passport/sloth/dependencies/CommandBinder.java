package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.CommandRequest;

/**
 * Builds a performer for a command request, with the result type chosen by the caller.
 */
public interface CommandBinder {
    <D> CommandPerformer<D> createBinder(CommandRequest commandRequest);
}
