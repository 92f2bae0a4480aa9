package com.yandex.passport.internal.core.accounts

import android.app.Application
import android.net.Uri
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.entities.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import time.Timestamp
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The library's accounts in the component GenreApp builds: an account saved through
 * AccountsSaver is read back through AccountsRetriever as a MasterAccount (from the system
 * AccountManager, master token decrypted), listed to other apps by the manifest's account provider,
 * and removed through AccountsUpdater.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsStorageTest {

    @After
    fun stop() {
        PassportProcess.stop()
    }

    /** The rows the app's account provider gives other apps: name, type and uid. */
    private fun sharedAccounts(): List<List<String?>> = RuntimeEnvironment.getApplication().contentResolver
        .query(Uri.parse("content://ru.yandex.genregames.role.auth.sync.accounts"), null, null, null, null)!!
        .use { rows -> generateSequence { if (rows.moveToNext()) List(3) { rows.getString(it) } else null }.toList() }

    @Test
    fun savedAccountIsReadBackListedAndRemoved() {
        // A fresh process has no accounts, so the only stored account is the one saved here.
        val component = PassportProcess.start()
        // The user info as the backend's short account info gives it.
        val userInfo = UserInfo.create(
            """{"uid":4242,"display_name":"Ivan","display_login":"ivan.petrov","primary_alias_type":1,"avatar_url":"","has_plus":true}""",
            null, Timestamp(0),
        )
        // The account has an empty stash and null for the last argument.
        val account = ModernAccount.create(Environment.PRODUCTION, MasterToken.create("mt.4242.secret"), userInfo, com.yandex.passport.internal.stash.Stash(emptyMap()), null)

        component.accountsSaver.save(account, AnalyticsEvent.CoreEvent.activation, false)

        // findMasterAccountByUid returns null for an unknown uid. The !! fails the test if saving
        // did not store the account.
        val stored = component.accountsRetriever.retrieve().findMasterAccountByUid(account.uid)!!
        assertEquals("ivan.petrov", stored.accountName)
        // The token reads back as the same plain string that was saved.
        assertEquals("mt.4242.secret", stored.masterToken.value)
        assertTrue(stored.hasPlus())
        // A provider row holds name, type and uid as strings. The uid 4242 comes from the user
        // info JSON.
        assertEquals(listOf(listOf("ivan.petrov", "com.yandex.passport", "4242")), sharedAccounts())

        // removeAccount reports through a listener. runOffMain lets the main looper run while
        // suspendCoroutine waits for either callback.
        PassportProcess.runOffMain {
            suspendCoroutine { removed ->
                component.accountsUpdater.removeAccount(stored, object : AccountsUpdater.AccountsUpdaterListener {
                    override fun onSuccess() = removed.resume(Unit)
                    // A failure resumes with the exception, and runOffMain's getOrThrow then
                    // rethrows it here.
                    override fun onFailure(e: Exception) = removed.resumeWithException(e)
                }, false, 2) // 2: a removal the client API asked for
            }
        }

        // After removal, neither the retriever nor the provider knows the account.
        assertNull(component.accountsRetriever.retrieve().findMasterAccountByUid(account.uid))
        assertEquals(emptyList<List<String?>>(), sharedAccounts())
    }
}
