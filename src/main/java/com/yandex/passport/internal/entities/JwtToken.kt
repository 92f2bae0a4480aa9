package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A signed JWT with user info that the backend issued for an application.
 */
data class JwtToken(
    val value: String,
) : Parcelable {

    /**
     * Only value is written; createFromParcel reads it back with !!, so a null throws there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JwtToken> {
            override fun createFromParcel(parcel: Parcel): JwtToken = JwtToken(parcel.readString()!!)

            override fun newArray(size: Int): Array<JwtToken?> = arrayOfNulls(size)
        }
    }
}
