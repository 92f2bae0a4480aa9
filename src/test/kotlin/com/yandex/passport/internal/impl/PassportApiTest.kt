package com.yandex.passport.internal.impl

import com.yandex.passport.api.c_2
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.entities.Uid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.PassportBackendServer

/**
 * The application's process (GenreApp, its Koin graph) calls the library through the passport
 * API it binds (api.c_2): the call crosses the InternalProvider of the library's process, where
 * GenreApp's second-process branch has built the component.
 */
@RunWith(RobolectricTestRunner::class)
class PassportApiTest {
    /**
     * The server starts per test; each test closes it in stop().
     */
    private val server = PassportBackendServer.start()

    @After
    fun stop() {
        server.close()
        PassportProcess.stop()
        // Koin is stopped so the next test's application can start its graph again.
        stopKoin()
    }

    @Test
    fun storedAccountComesThroughTheProvider() {
        // The account is added in the library's process before the API asks for it through the
        // provider.
        val uid = PassportProcess.addAccount(PassportProcess.start(server.baseUrl), "mt.4242.abc").uid
        val api = GlobalContext.get().get<c_2>()

        // The call crosses the provider, so it runs off the main thread. Its failure comes back
        // inside the returned Result and is rethrown only by getOrThrow.
        val account = PassportProcess.runOffMain { api.i(uid) }.getOrThrow()

        // what the application keeps of it (PassportManagerImpl): uid and display name
        assertEquals(4242L, account.uid.value)
        assertEquals("user4242", account.primaryDisplayName)
    }

    @Test
    fun unknownAccountIsAFailureOfTheCall() {
        PassportProcess.start(server.baseUrl)
        val api = GlobalContext.get().get<c_2>()

        // Uid 99 was never added to the library's accounts.
        val result = PassportProcess.runOffMain { api.i(Uid.from(Environment.PRODUCTION, 99)) }

        assertTrue("$result", result.exceptionOrNull() is AccountNotFoundException)
    }
}
