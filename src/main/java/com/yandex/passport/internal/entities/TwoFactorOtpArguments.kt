/*
 * Carries a required kind string plus an optional uid, login, team flag, pin, secret and timestamp
 * through a Parcel. The nullable Boolean and Long are written as a presence int followed by the
 * value. createFromParcel reads the same sequence in the same order.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

data class TwoFactorOtpArguments(
    val kind: String,
    val uid: String?,
    val machineReadableLogin: String?,
    val isTeam: Boolean?,
    val pin: String?,
    val secret: String?,
    val timestamp: Long?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
        parcel.writeString(uid)
        parcel.writeString(machineReadableLogin)
        // With isTeam null, only 0 is written. With false, 1 and then 0 are written, and with
        // true, 1 and then 1. The reader takes a second int only when the first is nonzero.
        if (isTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTeam) 1 else 0)
        }
        parcel.writeString(pin)
        parcel.writeString(secret)
        // Same scheme as isTeam: a 0 flag alone for null, otherwise 1 followed by the long.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorOtpArguments> = object : Parcelable.Creator<TwoFactorOtpArguments> {
            override fun createFromParcel(parcel: Parcel) = TwoFactorOtpArguments(
                kind = parcel.readString()!!,
                uid = parcel.readString(),
                machineReadableLogin = parcel.readString(),
                isTeam = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                pin = parcel.readString(),
                secret = parcel.readString(),
                timestamp = if (parcel.readInt() != 0) parcel.readLong() else null
            )

            override fun newArray(size: Int): Array<TwoFactorOtpArguments?> = arrayOfNulls(size)
        }
    }
}
