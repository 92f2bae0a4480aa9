package com.yandex.passport.sloth.command

import b0.a_2
import com.yandex.passport.sloth.data.SlothParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A command performer the host library adds to the engine (through its command binders); it is
 * written as a suspend function and the engine calls it through [CommandPerformer.perform].
 */
interface JsExternalCommandPerformer<D> : CommandPerformer<D> {
    suspend fun performCommand(params: SlothParams, data: D): a_2<CommandSuccess, ErrorCode>

    /**
     * Returns COROUTINE_SUSPENDED when performCommand suspends and resumes continuation with the
     * outcome later; otherwise it returns the outcome itself.
     */
    override fun perform(
        slothParams: SlothParams,
        data: D,
        continuation: Continuation<in a_2<CommandResult, ErrorCode>>,
    ): Any? = (suspend { performCommand(slothParams, data) }).startCoroutineUninterceptedOrReturn(continuation)
}
