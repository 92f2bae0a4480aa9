package com.yandex.passport.internal.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the sign-in flow starts: with [startWithRegistration] it opens registration first. */
@Parcelize
data class AuthFlowProperties(
    @JvmField val startWithRegistration: Boolean = false,
) : Parcelable
