package com.yandex.passport.internal.helper

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.exception.NetworkException
import org.json.JSONException
import java.io.IOException

/**
 * Lets an account sign in a web sign-in that runs elsewhere: the link the user opened (e.g. from a
 * QR code) names the sign-in's track, and the account's master token confirms it.
 */
class AuthorizationInTrackHelper(
    private val context: Context,
    private val clientChooser: ClientChooser,
    private val accountsRetriever: AccountsRetriever,
) {

    /**
     * Confirms the track named by [uri] (`track_id`) with the account [uid]; false when the link
     * names no track or the backend refused it.
     */
    @WorkerThread
    @Throws(IOException::class, JSONException::class, NetworkException::class, EmptyResultException::class)
    fun checkUriPermission(uid: Uid, uri: Uri): Boolean {
        // The account is looked up first, so an unknown uid throws AccountNotFoundException even
        // when the link has no track.
        val account = accountsRetriever.retrieve().getMasterAccount(uid) ?: throw AccountNotFoundException(uid)
        val trackId = uri.getQueryParameter("track_id") ?: return false
        // Asks the backend of the uid's own environment. Network and parse failures are thrown,
        // not returned as false.
        return clientChooser.getBackendClient(uid.environment).acceptAuthInTrack(account.masterToken, trackId)
    }
}
