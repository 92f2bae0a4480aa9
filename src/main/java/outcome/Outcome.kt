package outcome

import b0.a_2

/**
 * The name the performers and the smart lock bridge give the command Either [a_2]: a success
 * holds a value, a failure an error; both are the engine's own a_2 objects.
 */
sealed interface Outcome<out V, out E> {
    class Success<out V>(value: V) : a_2.a_3<V>(value), Outcome<V, Nothing>

    /**
     * status is only another name for error and returns the same object.
     */
    class Failure<out E>(error: E) : a_2.b_2<E>(error), Outcome<Nothing, E> {
        /** The error, under the name the smart lock bridge reads a Google API status by. */
        val status: E
            get() = error
    }
}
