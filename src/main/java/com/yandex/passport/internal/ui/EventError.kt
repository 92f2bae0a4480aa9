/*
 * A parcelable error made of a string code and a Throwable that defaults to one whose message is
 * the code. writeToParcel writes the code and then serializes the throwable, and EventErrorCreator
 * reads them back in the same order.
 */
package com.yandex.passport.internal.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Error with serialization
 */
data class EventError @JvmOverloads constructor(
    val errorCode: String,
    val exception: Throwable = Throwable(errorCode),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(errorCode)
            writeSerializable(exception)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<EventError> = EventErrorCreator()
    }

    internal class EventErrorCreator : Parcelable.Creator<EventError> {
        /**
         * The !! assumes a non-null code, which writeToParcel always writes first.
         */
        override fun createFromParcel(`in`: Parcel): EventError = EventError(`in`.readString()!!, `in`.readSerializable() as Throwable)

        override fun newArray(size: Int): Array<EventError?> = arrayOfNulls(size)
    }
}
