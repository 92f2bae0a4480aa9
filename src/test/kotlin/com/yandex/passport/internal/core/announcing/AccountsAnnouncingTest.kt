/*
 * Starts the library's process, saves an account, then polls the log until the reporter's
 * announcement_received event appears and checks its action, sender and reason. The component from
 * PassportProcess.start does the save, and PassportProcess.stop after each test tears it down.
 */
package com.yandex.passport.internal.core.announcing

import android.app.Application
import android.os.Looper
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.stash.Stash
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import time.Timestamp

/**
 * The library's process starts (GenreApp's validator passes the manifest); an account saved there
 * is announced to the maker's applications, and the announcement reaches the manifest's
 * AccountsChangedReceiver, which reports it through the library's reporter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsAnnouncingTest {

    @After
    fun stop() {
        PassportProcess.stop()
    }

    @Test
    fun savedAccountIsAnnouncedToTheReceiver() {
        val component = PassportProcess.start()
        // Cleared after start, so only events logged from the save onward can match waitForEvent.
        ShadowLog.clear()
        val userInfo = UserInfo.create("""{"uid":777,"display_name":"Anna","primary_alias_type":1,"avatar_url":""}""", null, Timestamp(0))
        val account = ModernAccount.create(Environment.PRODUCTION, MasterToken.create("mt.777.x"), userInfo, Stash(emptyMap()), null)

        component.accountsSaver.save(account, AnalyticsEvent.CoreEvent.activation, true)

        val received = waitForEvent("announcement_received")
        assertTrue(received, received.contains("action=com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED"))
        assertTrue(received, received.contains("sender=ru.yandex.genregames.role"))
        // The reason carries the event name of the CoreEvent passed to save above.
        assertTrue(received, received.contains("reason=" + AnalyticsEvent.CoreEvent.activation.eventName))
    }

    /** The library's reporter writes each event to the log ("event <name> <attributes>"). */
    private fun waitForEvent(name: String): String {
        // Up to 100 rounds with a 50 ms sleep, so about five seconds before failing; each round
        // first drains the main looper so work posted to it runs.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Takes any message that starts with "event " and contains the name anywhere, and
            // returns the whole message for the assertions.
            ShadowLog.getLogs().map { it.msg }.firstOrNull { it.startsWith("event ") && name in it }?.let { return it }
            Thread.sleep(50)
        }
        // The failure lists every logged message, showing what arrived instead.
        error("no $name in ${ShadowLog.getLogs().map { it.msg }}")
    }
}
