/*
 * Switches the current thread's context values for the ThreadContextElements of a CoroutineContext
 * and puts them back afterwards. updateThreadContext returns a state that must be passed unchanged
 * to restoreThreadContext. That state is a sentinel when there are no elements, the single
 * element's old value when there is one, or a ThreadState holding each element and its old value
 * when there are several.
 */
package coroutines.threadcontext

import com.google.android.play.core.assetpacks.j0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val noThreadElements = j0_2("NO_THREAD_ELEMENTS", 4)

// Counts thread context elements; a single element is returned as is (count 0 stands for "one element found")
private val elementCounter: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        val inCount = countOrElement as? Int ?: 1
        // Folding from 0: no elements yield 0, one yields the element itself, and three yield 3.
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

private val threadElementFinder: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: (if (element is ThreadContextElement<*>) element else null)
    }

private val stateRestorer: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        state.elements[state.index++] = element as ThreadContextElement<Any?>
    }
    state
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state = oldState ?: context.initialThreadState()
    return when {
        state === 0 -> noThreadElements
        // Here state is the element count, used to size the ThreadState, and stateRestorer fills
        // it in fold order.
        state is Int -> context.fold(ThreadState(context, state), stateRestorer)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}


private fun CoroutineContext.initialThreadState(): Any {
    val countOrElement: Any? = fold(0, elementCounter)
    return countOrElement!!
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // restore in reverse order of updating
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        (context.fold(null, threadElementFinder) as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
    }
}
