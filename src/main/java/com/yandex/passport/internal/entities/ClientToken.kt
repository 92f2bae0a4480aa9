package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * An OAuth token the backend issued to the client [clientId] for one account.
 */
data class ClientToken(
    val value: String,
    val clientId: String,
) : Parcelable {

    /** The token value stays out of logs. */
    override fun toString(): String = "ClientToken(clientId=$clientId)"

    /**
     * The order here must match createFromParcel: value first, then clientId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(clientId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClientToken> {
            // Both strings are read back with !!, so a parcel holding null in either slot throws
            // here.
            override fun createFromParcel(parcel: Parcel): ClientToken =
                ClientToken(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ClientToken?> = arrayOfNulls(size)
        }
    }
}
