package com.yandex.passport.internal.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to an auth SDK request the person accepted: the OAuth [token] for the asking
 * application, its [tokenType] and lifetime in seconds ([expiresIn]).
 */
@Parcelize
data class LoginSdkResult(
    @JvmField val token: String?,
    @JvmField val tokenType: String?,
    @JvmField val expiresIn: Long,
) : Parcelable
