package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The token the backend issued to an application once the user accepted its permissions (auth
 * SDK): the OAuth [token], its [tokenType] and lifetime in seconds ([expiresIn]).
 */
class LoginSdkResult(
    @JvmField val token: String?,
    @JvmField val tokenType: String?,
    @JvmField val expiresIn: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(tokenType)
        parcel.writeLong(expiresIn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginSdkResult> {
            override fun createFromParcel(parcel: Parcel) =
                LoginSdkResult(parcel.readString(), parcel.readString(), parcel.readLong())

            override fun newArray(size: Int): Array<LoginSdkResult?> = arrayOfNulls(size)
        }
    }
}
