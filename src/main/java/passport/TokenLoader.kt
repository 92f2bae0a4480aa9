package passport

import app.ui.helpers.ViewFactory
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the OAuth token of the stored account for [PassportTokenProvider.getToken], which runs it
 * blocking under its lock. A token still marked valid is given again without asking the library;
 * one marked invalid (the backend refused it) is dropped from the library's cache first, so the
 * library issues a fresh one. Without a stored account there is no token.
 */
class TokenLoader(
    private val provider: PassportTokenProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val cached = provider.token
        // A cached token marked invalid falls through here, to be dropped and replaced.
        if (cached != null && provider.tokenValid) {
            return cached
        }
        val state = provider.storage.getAccountState()
        // Being signed out also clears the cached token.
        if (state !is AccountState.LoggedIn) {
            provider.token = null
            return null
        }
        if (cached != null) {
            // The refused token is dropped before asking again, so the library does not give it
            // back.
            provider.passportClient.dropToken(cached)
        }
        val environment = ViewFactory.createEnvironment(provider.accountSource)
        val uid = Uid.from(Environment.from(environment.integer), state.uid)
        // On failure, getOrThrow throws to the caller and leaves both the token and the valid flag
        // unchanged.
        val token = provider.passportClient.getToken(uid).getOrThrow().value
        provider.token = token
        // The token is marked valid only after one has been obtained.
        provider.tokenValid = true
        return token
    }
}
