package com.yandex.passport.internal.sloth.smartlock

import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * The saved-passwords store the web sign-in page reads from and saves to (Google Smart Lock).
 */
interface SmartLockContract {
    /** Ties the store to the screen that shows its dialogs. */
    fun connect(activity: FragmentActivity)

    /** The saved login and password, or a failure when there are none or the store is unavailable. */
    suspend fun request(): Result<SmartLockCredentials>

    /** Saves the login and password; false when they were not saved. */
    suspend fun save(credentials: SmartLockCredentials): Boolean

    /**
     * id is the login: the sign-in page receives it as "login". password may be null, so a login
     * alone still counts as found.
     */
    data class SmartLockCredentials(
        val id: String,
        val password: String?,
        val profilePictureUri: Uri?,
        /** True when the user picked them in the store's dialog. */
        val fromIntent: Boolean,
    )

    /**
     * The failure request() returns when nothing can be read, e.g. from SmartLockStub.
     */
    class SmartLockCredentialsRetrievedException(message: String) : Exception(message)
}
