package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.api.c_2
import com.yandex.passport.api.exception.PassportEmptyResultException
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.impl.b_2
import com.yandex.passport.internal.methods.PassportMethod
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
 * The client token job: the application's passport API (GenreApp's Koin graph) asks the
 * library's process for a client token of a stored account; the library exchanges the account's
 * master token for it at the stand-in sign-in server (POST /1/token) and keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class GetClientTokenByMasterTokenRequestTest {
    private val server = PassportBackendServer.start()

    @After
    fun stop() {
        server.close()
        PassportProcess.stop()
        stopKoin()
    }

    // The credentials GenreApp registers are the encrypted resource strings, empty in this tree,
    // so the application asks for a client of its own.
    private fun getToken(uid: Uid) = PassportProcess.runOffMain {
        // The API is cast to b_2 to reach its requester, and start() runs before the first call.
        val api = GlobalContext.get().get<c_2>() as b_2
        api.start()
        // The client id given here is the one the returned token must carry.
        api.requester.execute(PassportMethod.GetTokenMethod(uid, Credentials("client-id", "client-secret"), null))
    }

    @Test
    fun clientTokenOfAStoredAccountComesFromTheBackend() {
        val uid = PassportProcess.addAccount(PassportProcess.start(server.baseUrl), "mt.4242.abc").uid

        val token = getToken(uid).getOrThrow()

        assertEquals("client-id", token.clientId)
        assertTrue(token.value, token.value.startsWith("ct."))
        // kept for the account and client: asked again, the library answers from its database
        server.close()
        assertEquals(token, getToken(uid).getOrThrow())
    }

    @Test
    fun refusedMasterTokenIsDroppedFromTheAccount() {
        val component = PassportProcess.start(server.baseUrl)
        val account = PassportProcess.addAccount(component, "mt.4242.abc")
        // revokeToken runs off the main thread, like the token call after it.
        PassportProcess.runOffMain { component.masterTokenRevoker.revokeToken(account) }

        // getToken returns a Result, so the failure is read instead of thrown.
        val error = getToken(account.uid).exceptionOrNull()

        assertTrue("$error", error is PassportEmptyResultException)
        val stored = component.accountsRetriever.retrieve().findMasterAccountByUid(account.uid)!!
        // The account is still stored; only its master token now reads invalid.
        assertTrue(stored.masterToken.isInvalid())
    }
}
