package logging

import android.content.Context

/**
 * The library's short log calls: a message, optionally with a throwable, at a fixed severity,
 * written through [Logger]. [fail] marks a state the code should never reach; it is logged as an
 * assertion and the code goes on. As a [metrica.MetricsClient] it is the client MetricsReporter
 * falls back to when no AppMetrica library is present: payloads are only logged.
 */
object PassportLogger : metrica.MetricsClient {
    @JvmStatic
    fun isEnabled(): Boolean = Logger.isEnabled()

    /** The throwable and the first frames of its stack, one a line, as the RTM client reports it. */
    @JvmStatic
    fun shrunkStacktrace(e: Throwable): String = buildString {
        append(e.toString())
        // Only the first 10 frames are kept; causes and suppressed throwables are left out.
        for (frame in e.stackTrace.take(SHRUNK_FRAMES)) append("\n\tat ").append(frame)
    }

    private const val SHRUNK_FRAMES = 10

    /** Assertions are muted when nothing would be written. */
    @JvmStatic
    fun isMuted(): Boolean = !Logger.isEnabled()

    @JvmStatic
    @JvmOverloads
    fun log(message: String, th: Throwable? = null) = write(LogLevel.DEBUG, message, th)

    @JvmStatic
    @JvmOverloads
    fun log(level: LogLevel, tag: String?, message: String, th: Throwable? = null) = Logger.log(level, tag, message, th)

    @JvmStatic
    fun info(message: String) = write(LogLevel.INFO, message, null)

    @JvmStatic
    fun warning(message: String) = write(LogLevel.WARN, message, null)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, th: Throwable? = null) = write(LogLevel.ERROR, message, th)

    /**
     * Logged at ASSERT but never throws, so execution continues past the state.
     */
    @JvmStatic
    fun fail(message: String, th: Throwable?) = write(LogLevel.ASSERT, message, th)

    private fun write(level: LogLevel, message: String, th: Throwable?) {
        // Checked here because Logger.log itself does not check.
        if (Logger.isEnabled()) {
            Logger.log(level, null, message, th)
        }
    }

    /**
     * Does nothing.
     */
    override fun a(context: Context, s: String?) {
    }

    /**
     * The payload is dropped; only its size is logged, at DEBUG.
     */
    override fun send(bs: ByteArray) = log("metrics payload of ${bs.size} bytes not sent: no AppMetrica library")
}
