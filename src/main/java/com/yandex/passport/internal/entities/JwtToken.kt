package com.yandex.passport.internal.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A signed JWT with user info that the backend issued for an application.
 */
@Parcelize
data class JwtToken(
    val value: String,
) : Parcelable
