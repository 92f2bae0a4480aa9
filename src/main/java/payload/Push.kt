package payload

/**
 * A push of the sign-in library (a security warning or a web scenario): when it was sent, in
 * milliseconds, and the uid value of the account it is for.
 */
abstract class Push {
    abstract val timestamp: Long
    /**
     * This is a plain numeric value, not a Uid with its environment.
     */
    abstract val uid: Long
}
