/*
 * A lazy sequence that starts from initialValue and derives each later element from the one before
 * it, ending at the first null. Each iterator() call starts again from the seed.
 */
package sequence

import java.util.NoSuchElementException

class GeneratorSequence<T : Any>(
    private val initialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            // When the state is -1, nextItem still holds the last non-null element returned, so
            // the !! cannot fail there.
            nextItem = if (nextState == -2) initialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            // A next() after hasNext() reuses the value already computed instead of advancing
            // twice.
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T

            // Setting -1 makes the following call compute the successor of result.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
