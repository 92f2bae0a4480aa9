package com.yandex.passport.internal.impl

import com.yandex.passport.api.c_2
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.PassportMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.PassportBackendServer

/**
 * The application's process (GenreApp, its Koin graph) calls the library through the passport
 * API it binds (api.c_2): each call crosses the InternalProvider of the library's process, where
 * GenreApp's second-process branch has built the component. The account was added there from
 * its master token, with the user info of the stand-in sign-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PassportApiTest {
    private lateinit var server: PassportBackendServer

    @Before
    fun startServer() {
        server = PassportBackendServer.start()
    }

    @After
    fun stop() {
        server.close()
        PassportProcess.stop()
        stopKoin()
    }

    private fun addAccount(masterToken: String): Uid {
        val component = PassportProcess.start(server.baseUrl)
        return PassportProcess.runOffMain {
            component.loginController.createAccount(Environment.PRODUCTION, MasterToken.create(masterToken)).uid
        }
    }

    @Test
    fun storedAccountComesThroughTheProvider() {
        val uid = addAccount("mt.4242.abc")
        val api = GlobalContext.get().get<c_2>()

        val account = PassportProcess.runOffMain { api.i(uid) }.getOrThrow()

        // what the application keeps of it (PassportManagerImpl): uid and display name
        assertEquals(4242L, account.uid.value)
        assertEquals("user4242", account.primaryDisplayName)
    }

    @Test
    fun clientTokenOfAStoredAccountComesFromTheBackend() {
        val uid = addAccount("mt.4242.abc")
        // The application's passport API, asking for a client of its own: the credentials
        // GenreApp registers are the encrypted resource strings, empty in this tree.
        val api = GlobalContext.get().get<c_2>() as b_2
        api.start()
        val getToken = PassportMethod.GetTokenMethod(uid, Credentials("client-id", "client-secret"), null)

        val token = PassportProcess.runOffMain { api.requester.execute(getToken) }.getOrThrow()

        assertEquals("client-id", token.clientId)
        assertTrue(token.value, token.value.startsWith("ct."))
        // kept for the account and client: asked again, the library answers from its database
        server.close()
        assertEquals(token, PassportProcess.runOffMain { api.requester.execute(getToken) }.getOrThrow())
    }
}
