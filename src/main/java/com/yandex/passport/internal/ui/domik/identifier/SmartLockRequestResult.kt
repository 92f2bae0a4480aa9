package com.yandex.passport.internal.ui.domik.identifier

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What Smart Lock gave for the identifier screen: the saved login and password (all null when
 * nothing was picked), and whether it was picked without asking the user, in which case sign-in
 * starts by itself.
 */
@Parcelize
data class SmartLockRequestResult(
    val login: String?,
    val password: String?,
    val avatarUri: Uri?,
    val isAutoLogin: Boolean,
) : Parcelable {

    val avatarUrl: String?
        get() = avatarUri?.toString()
}
