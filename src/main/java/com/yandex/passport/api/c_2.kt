package com.yandex.passport.api

import androidx.activity.result.ActivityResultCaller
import kotlinx.coroutines.CoroutineScope

/**
 * The library as the application's main process calls it. The calls are carried out in the
 * library's own process; a failure comes back in the returned [Result].
 */
interface c_2 {

    /**
     * A session of the sign-in screens for the activity [caller]; results are delivered in
     * [scope].
     */
    fun b(caller: ActivityResultCaller, scope: CoroutineScope): g_2

    /** Account upgrade. */
    fun d(): n_2

    /**
     * The OAuth token of the account [uid] for the application's own client: the one the library
     * keeps, or a fresh one from the backend.
     */
    suspend fun getToken(uid: z0_2): Result<PassportTokenValue>

    /** Forgets [token], e.g. after the backend refused it, so the next [getToken] asks anew. */
    suspend fun dropToken(token: String): Result<Unit>

    /** The stored account [uid]. */
    suspend fun i(uid: z0_2): Result<i_2>

    /**
     * A url that signs the account into the web: opened in a web view, it sets the account's
     * cookies and goes on to the return url.
     */
    suspend fun l(block: AuthorizationUrlProperties.Builder.() -> Unit): Result<String>
}
