/*
 * Feeds result codes and intent extras straight to r_2.b_2.a and checks the object it returns. The
 * plain Application in @Config stands in for the app's own, so the app's onCreate does not run
 * first.
 */
package com.yandex.passport.api

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How the application reads the activity result of a sign-in screen (the contracts' r_2 parser).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginResultParsingTest {

    @Test
    fun leavingTheScreenIsCancelledAndAnUnknownCodeIsForbidden() {
        assertSame(r_2.a_2, r_2.b_2.a(Activity.RESULT_CANCELED, null))
        assertSame(r_2.a_2, r_2.b_2.a(4, Intent()))
        // Code 7 does not share the r_2.a_2 case with code 4, even with the same empty intent.
        assertSame(r_2.d_2, r_2.b_2.a(7, Intent()))
    }

    @Test
    fun failureKeepsItsExceptionAndOpenUrlNeedsUrlAndPurpose() {
        val failure = IllegalStateException("backend down")
        val failed = r_2.b_2.a(13, Intent().putExtra("exception", failure)) as r_2.c_2
        assertSame(failure, failed.throwable)

        val openUrl = r_2.b_2.a(
            42,
            Intent().putExtra("passport-result-url", "https://example.test/x").putExtra("passport-result-purpose", "pay"),
        )
        assertEquals(r_2.f_2("https://example.test/x", "pay"), openUrl)
        // When the purpose extra is missing, code 42 gives an r_2.c_2 instead of an r_2.f_2.
        assertTrue(r_2.b_2.a(42, Intent().putExtra("passport-result-url", "https://example.test/x")) is r_2.c_2)
    }

    @Test
    fun successWithoutAnAccountGivesNothing() {
        // RESULT_OK with no extras returns null, not a result object.
        assertNull(r_2.b_2.a(Activity.RESULT_OK, Intent()))
    }
}
