package com.yandex.passport.internal.entities

import android.os.Parcelable
import com.yandex.passport.internal.Environment
import kotlinx.parcelize.Parcelize

/**
 * A one-time authorization code of [environment] that can be exchanged for a master token within
 * [expiresIn] seconds.
 */
@Parcelize
data class Code(
    val environment: Environment,
    val value: String,
    val expiresIn: Int,
) : Parcelable
