package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread context elements of a context that has more than one, with the value each one had
 * before updateThreadContext, in update order, so restoreThreadContext can put them back.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * Both arrays are sized n up front, so n must be at least the number of thread context
     * elements in context.
     */
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * Next free slot. Updates fill values and elements from 0 upward.
     */
    @JvmField var index = 0
}
