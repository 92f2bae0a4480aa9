/*
 * The test points the library's message and report outputs at adapters that wrap two test
 * delegates, then sends one debug message, one error and one report, and checks that all three
 * land, formatted, in one shared list in call order. The @After reset returns both outputs to
 * NoOp, so each test starts with no delegates set.
 */
package logging

import com.yandex.passport.api.PassportLogLevel
import com.yandex.passport.api.PassportLogger as LogDelegate
import com.yandex.passport.api.Tracked
import com.yandex.passport.internal.logging.LogWriterAdapter
import com.yandex.passport.internal.logging.PassportLogAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The library's log and error reports reach the delegates the application sets in the library's
 * properties, wrapped as GenreApp wraps them; without delegates nothing is written.
 */
class LibraryLogTest {

    /**
     * Shared by both delegates, so the final assertion checks content and order across message and
     * report paths together.
     */
    private val messages = mutableListOf<String>()

    private val logDelegate = object : LogDelegate {
        override fun logMessage(severity: PassportLogLevel, tag: String, message: String) {
            // The expected list shows the tag arriving as "Passport", even though the debug call
            // passes a null tag.
            messages += "$severity $tag $message"
        }

        override fun logError(severity: PassportLogLevel, tag: String, message: String, throwable: Throwable) {
            // The throwable's message is appended, which is why the expected error line ends in
            // "timeout".
            messages += "$severity $tag $message ${throwable.message}"
        }

        override fun isEnabled() = Unit
    }

    private val reportDelegate = object : Tracked {
        override fun reportError(message: String, throwable: Throwable) {
            messages += "report $message ${throwable.message}"
        }

        override fun isEnabled() = true
    }

    @After
    fun reset() {
        // Without this reset, the next test's first check that logging is disabled would see these
        // delegates still set.
        MessageLogger.output = LogOutput.NoOp
        ReportLogger.output = ReportOutput.NoOp
    }

    @Test
    fun libraryMessagesGoToTheApplicationsDelegates() {
        // Holds only while both outputs are NoOp.
        assertFalse(Logger.isEnabled())

        MessageLogger.output = PassportLogAdapter(logDelegate)
        ReportLogger.output = LogWriterAdapter(reportDelegate)

        assertTrue(Logger.isEnabled())
        Logger.log(LogLevel.DEBUG, null, "initialize component")
        PassportLogger.error("Error download captcha", IllegalStateException("timeout"))
        ReportLogger.output.reportError("GetAccountUpgradeStatus", IllegalStateException("offline"))

        assertEquals(
            listOf(
                "DEBUG Passport initialize component",
                "ERROR Passport Error download captcha timeout",
                "report GetAccountUpgradeStatus offline",
            ),
            messages,
        )
    }
}
