/*
 * Contract for running one command with the session SlothParams and its data, coroutine style.
 */
package com.yandex.passport.sloth.command;

import com.yandex.passport.sloth.data.SlothParams;

public interface CommandPerformer<D> {
    Object perform(SlothParams slothParams, D data, kotlin.coroutines.Continuation<? super b0.a_2<CommandResult, ErrorCode>> continuation);
}
