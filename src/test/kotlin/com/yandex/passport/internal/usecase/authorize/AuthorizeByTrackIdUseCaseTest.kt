package com.yandex.passport.internal.usecase.authorize

import android.net.Uri
import com.yandex.passport.api.c_2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportProcess
import com.yandex.passport.internal.entities.TrackId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.PassportBackendServer

/**
 * Sign-in by a track, end to end against the stand-in sign-in server: the application asks for
 * the url that signs its account into the web (a track of the backend), and the library's
 * AuthorizeByTrackIdUseCase turns that track into a master token of the same account, fetches its
 * user info and stores it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizeByTrackIdUseCaseTest {
    private lateinit var server: PassportBackendServer

    @Before
    fun startServer() {
        server = PassportBackendServer.start()
    }

    @After
    fun stop() {
        // The server closes first here; the process it served stops after it.
        server.close()
        PassportProcess.stop()
        stopKoin()
    }

    @Test
    fun trackBecomesTheStoredAccount() {
        val component = PassportProcess.start(server.baseUrl)
        val account = PassportProcess.addAccount(component, "mt.77.first")
        val api = GlobalContext.get().get<c_2>()
        // Runs the call away from the main thread; getOrThrow rethrows its failure.
        val authUrl = PassportProcess.runOffMain {
            api.l {
                a(account.uid)
                b("ru")
                c("https://games.example/")
            }
        }.getOrThrow()
        // The url carries the backend's track as its track_id parameter.
        val trackId = Uri.parse(authUrl).getQueryParameter("track_id")!!

        val signedIn = PassportProcess.runOffMain {
            component.authorizeByTrackIdUseCase(AuthorizeByTrackIdUseCase.Params(TrackId(trackId, Environment.PRODUCTION, null)))
        }.getOrThrow()

        assertEquals(account.uid, signedIn.uid)
        val stored = component.accountsRetriever.retrieve().findMasterAccountByUid(account.uid)!!
        // The stored token must differ from the one added, so signing in by the track issued a new
        // token for the same uid.
        assertNotEquals("mt.77.first", stored.masterToken.value)
        assertEquals(signedIn.masterToken, stored.masterToken)
    }
}
