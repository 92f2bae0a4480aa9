package b0

/**
 * Outcome of a command: [a_3] holds the value of a success, [b_2] the error of a failure.
 */
sealed class a_2<out V, out E> {
    data class a_3<out V>(val value: V) : a_2<V, Nothing>()

    data class b_2<out E>(val error: E) : a_2<Nothing, E>()
}
