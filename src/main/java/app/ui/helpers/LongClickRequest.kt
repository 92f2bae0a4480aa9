package app.ui.helpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a long press launches: it runs the suspend action of the long press.
 * [completion] is the continuation slot of a coroutine body that is not started yet; the launch
 * supplies its own.
 */
class LongClickRequest(
    private val action: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the action in the given continuation directly, without a dispatcher. It returns
        // the suspension marker if the action suspends. The scope is not used.
        return action.startCoroutineUninterceptedOrReturn(continuation)
    }
}
