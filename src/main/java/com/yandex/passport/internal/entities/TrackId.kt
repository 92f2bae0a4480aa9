/*
 * Bundles a track value with its Environment and an optional display name, and passes them through
 * a Parcel in the order value, environment, display name.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

data class TrackId(
    val value: String,
    val environment: Environment,
    val displayName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(value)
        // Written as a nested Parcelable, so the reader passes TrackId's class loader to find
        // Environment.
        writeParcelable(environment, flags)
        writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackId> = object : Parcelable.Creator<TrackId> {
            override fun createFromParcel(parcel: Parcel): TrackId = with(parcel) {
                return TrackId(
                    value = readString()!!,
                    environment = readParcelable<Environment>(TrackId::class.java.classLoader)!!,
                    displayName = readString()
                )
            }

            override fun newArray(size: Int): Array<TrackId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
