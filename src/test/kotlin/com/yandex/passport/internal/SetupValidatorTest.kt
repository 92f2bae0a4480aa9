/*
 * Starts the sign-in process through PassportProcess after changing Robolectric's package state,
 * and reads what the validator reports. The report comes either as log lines under
 * PassportValidator.TAG or as the exception that ends the start. Each test clears the log first
 * and resets PassportProcess's static state after.
 */
package com.yandex.passport.internal

import android.app.Application
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The sign-in library's set-up validator, run by GenreApp's second-process branch over the
 * project's manifest with the credentials the app registers through PassportConfigInitializer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupValidatorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun clearLog() {
        // Cleared so that validatorErrors holds only the lines this test's start logs.
        ShadowLog.clear()
    }

    @After
    fun stop() {
        PassportProcess.stop()
    }

    private fun validatorErrors(): List<String> = ShadowLog.getLogsForTag(PassportValidator.TAG).map { it.msg }

    @Test
    fun projectManifestPasses() {
        PassportProcess.start()

        assertEquals(emptyList<String>(), validatorErrors())
    }

    @Test
    fun allowBackupStopsTheStart() {
        // Sets FLAG_ALLOW_BACKUP on the package info Robolectric serves for the app, as if the
        // manifest said allowBackup='true'.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.flags += ApplicationInfo.FLAG_ALLOW_BACKUP

        val error = assertThrows(IllegalStateException::class.java) { PassportProcess.start() }

        // The whole message is compared, so any change to the validator's wording fails this test.
        assertEquals("allowBackup='true' is not allowed", error.message)
    }

    @Test
    fun missingAccountsChangedReceiverIsReported() {
        shadowOf(app.packageManager).removeReceiver(ComponentName(app, PassportValidator.ACCOUNTS_CHANGED_RECEIVER))

        // Only the logged error is checked here, not how the start ends; runCatching keeps a
        // thrown exception from ending the test before the log is read.
        runCatching { PassportProcess.start() }

        val errors = validatorErrors()
        assertTrue("$errors", errors.any { it.contains("There is no " + PassportValidator.ACCOUNTS_CHANGED_RECEIVER) })
    }
}
