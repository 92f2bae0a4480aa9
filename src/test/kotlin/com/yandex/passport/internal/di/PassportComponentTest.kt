package com.yandex.passport.internal.di

import android.app.Application
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.flags.Flags
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * GenreApp's second-process branch builds DaggerPassportProcessGlobalComponent and hands it out
 * through di.a_2; the flag repository and the accounts retriever come from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassportComponentTest {

    @After
    fun stop() {
        PassportProcess.stop()
    }

    @Test
    fun genreAppBuildsTheComponent() {
        val component = PassportProcess.start()

        val flags = component.flagRepository
        // With no override set, skipInitialLoading reads false.
        assertFalse(flags.get(Flags.skipInitialLoading))
        // The component hands out the same repository instance on every access.
        assertSame(flags, component.flagRepository)
        // A freshly started process holds no accounts.
        assertTrue(component.accountsRetriever.retrieve().masterAccounts.isEmpty())
    }
}
