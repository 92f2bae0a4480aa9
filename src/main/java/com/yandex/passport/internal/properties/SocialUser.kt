package com.yandex.passport.internal.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The name a social network gave for the user; registration starts with it filled in. */
@Parcelize
data class SocialUser(
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
) : Parcelable
