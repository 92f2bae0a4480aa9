package com.yandex.passport.internal.credentials

import android.os.Parcelable

/**
 * The OAuth client id and secret the library or an application signs its backend requests with.
 */
interface ClientCredentials : Parcelable {
    /**
     * The interface is Parcelable so credentials can travel inside a parcel.
     */
    val clientId: String
    val clientSecret: String
}
