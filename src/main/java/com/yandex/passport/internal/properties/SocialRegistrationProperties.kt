package com.yandex.passport.internal.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Registration after a social sign-in: [message] replaces the phone screen's default text;
 * [skipPasswordCreation] leaves out the password-creation screen.
 */
@Parcelize
data class SocialRegistrationProperties(
    @JvmField val message: String? = null,
    @JvmField val skipPasswordCreation: Boolean = false,
) : Parcelable
