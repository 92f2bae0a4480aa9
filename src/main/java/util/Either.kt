package util

/** The command outcome [b0.a_2] under the name the sloth command performers import it by. */
typealias Either<V, E> = b0.a_2<V, E>

/** A success of [Either], holding the value. */
typealias Result<V> = b0.a_2.a_3<V>

/** A failure of [Either], holding the error. */
typealias Error<E> = b0.a_2.b_2<E>
