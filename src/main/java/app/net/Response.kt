package app.net

/**
 * The outcome of one request: the HTTP code (-1 when none came back) or what went wrong.
 */
data class Response(
    val httpCode: Int = -1,
    val error: Any? = null,
)
