package metrica

import android.content.Context

/**
 * A client that hands the app's metrics payloads to the analytics library that is present
 * (chosen once by MetricsReporter). [a] is called with the context and the API key; [send] takes
 * one serialized statistics request.
 */
interface MetricsClient {
    /**
     * The key may be null, and implementations have to accept that.
     */
    fun a(context: Context, s: String?)

    fun send(bs: ByteArray)
}
