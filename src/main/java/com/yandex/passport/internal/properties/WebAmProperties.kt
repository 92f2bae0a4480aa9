package com.yandex.passport.internal.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Settings of the web sign-in (web AM); [forceWebAm] uses it even where native screens exist. */
@Parcelize
data class WebAmProperties(
    @JvmField val forceWebAm: Boolean = false,
) : Parcelable
