package com.yandex.passport.internal

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.passport.api.h_2
import com.yandex.passport.internal.properties.PassportProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import passport.PassportConfigInitializer

/**
 * The sign-in library's set-up validator over the project's manifest, with the credentials the
 * app registers through PassportConfigInitializer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupValidatorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun validator(): o_2 {
        val builder = PassportProperties.Builder()
        PassportConfigInitializer(app).invoke(builder)
        val properties = PassportProperties.from(builder)
        return o_2(app, YandexMetricaInternal.getReporter(app, "test"), properties.credentialsMap[h_2.a])
    }

    private fun runChecks(validator: o_2): List<IllegalStateException> {
        val errors = ArrayList<IllegalStateException>()
        validator.k(errors)
        validator.p(errors)
        validator.n(errors)
        validator.b(errors, o_2.ACCOUNTS_CHANGED_RECEIVER, "reaction to system events", 3, true)
        validator.c(errors, o_2.ACCOUNTS_CHANGED_RECEIVER, validator.g("android.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3)
        validator.c(errors, o_2.ACCOUNTS_CHANGED_RECEIVER, validator.g("com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3)
        validator.o(errors)
        validator.q(errors)
        validator.m(errors)
        val syncService = validator.b(errors, o_2.SYNC_SERVICE, "accounts backup", 2, false)
        try {
            validator.e(errors, validator.b.getServiceInfo(syncService, PackageManager.GET_META_DATA))
        } catch (e: PackageManager.NameNotFoundException) {
        }
        validator.l(errors)
        validator.d(errors)
        return errors
    }

    @Test
    fun projectManifestPasses() {
        val errors = runChecks(validator())
        assertEquals(errors.joinToString { it.message.toString() }, 0, errors.size)
    }

    @Test
    fun missingAccountsChangedReceiverFails() {
        shadowOf(app.packageManager).removeReceiver(ComponentName(app, o_2.ACCOUNTS_CHANGED_RECEIVER))
        val errors = runChecks(validator())
        assertTrue(errors.joinToString { it.message.toString() }, errors.any { it.message!!.contains("There is no " + o_2.ACCOUNTS_CHANGED_RECEIVER) })
    }
}
