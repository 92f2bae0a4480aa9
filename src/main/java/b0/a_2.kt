package b0

/**
 * Outcome of a command: [a_3] holds the value of a success, [b_2] the error of a failure.
 * The two are open so that the performers' own names for them (outcome.Outcome) are the same objects.
 */
sealed class a_2<out V, out E> {
    open class a_3<out V>(@JvmField val value: V) : a_2<V, Nothing>() {
        /**
         * Equality checks only the a_3 family and the value, so a subclass instance with an equal
         * value is equal. A null value hashes to 0.
         */
        override fun equals(other: Any?) = other is a_3<*> && other.value == value
        override fun hashCode() = value?.hashCode() ?: 0
        override fun toString() = "Success(value=$value)"
    }

    open class b_2<out E>(@JvmField val error: E) : a_2<Nothing, E>() {
        /**
         * Equality checks only the b_2 family and the error, so a subclass instance with an equal
         * error is equal. A null error hashes to 0.
         */
        override fun equals(other: Any?) = other is b_2<*> && other.error == error
        override fun hashCode() = error?.hashCode() ?: 0
        override fun toString() = "Failure(error=$error)"
    }
}
