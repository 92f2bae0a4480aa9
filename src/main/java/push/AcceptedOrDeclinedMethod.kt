package push

/** Base of the library's push payloads: when the push was sent and which account it is for. */
abstract class AcceptedOrDeclinedMethod {
    abstract val timestamp: Long

    /**
     * This is a plain numeric value that carries no environment.
     */
    abstract val uid: Long
}
