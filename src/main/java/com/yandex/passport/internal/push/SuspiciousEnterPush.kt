/*
 * Holds a push notification's data (an event, optional service, browser, IP, location, map link
 * and texts, plus a timestamp and uid) and moves it across Android process boundaries as a
 * Parcelable. writeToParcel writes all twelve fields in a fixed order and PushCreator reads them
 * back in that same order, so both lists must change together.
 */
package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable
import payload.Push

data class SuspiciousEnterPush (
        val event: String,
        val service: String?,

        val browserName: String?,

        val ip: String?,

        val location: String?,

        val mapUrl: String?,
        override val timestamp: Long,
        override val uid: Long,
        val pushId: String?,
        val title: String?,
        val body: String?,
        val subtitle: String?) : Push(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcel values carry no names, so reading back depends only on position; timestamp and uid
     * sit between the two groups of strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(event)
        out.writeString(service)
        out.writeString(browserName)
        out.writeString(ip)
        out.writeString(location)
        out.writeString(mapUrl)
        out.writeLong(timestamp)
        out.writeLong(uid)
        out.writeString(pushId)
        out.writeString(title)
        out.writeString(body)
        out.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuspiciousEnterPush> = SuspiciousEnterPush.PushCreator()
    }

    class PushCreator : Parcelable.Creator<SuspiciousEnterPush> {

        override fun createFromParcel(parcel: Parcel): SuspiciousEnterPush {
            // event is non-null, so a null string at that position throws a NullPointerException
            // through !!.
            return SuspiciousEnterPush(
                    event = parcel.readString()!!,
                    service = parcel.readString(),
                    browserName = parcel.readString(),
                    ip = parcel.readString(),
                    location = parcel.readString(),
                    mapUrl = parcel.readString(),
                    timestamp = parcel.readLong(),
                    uid = parcel.readLong(),
                    pushId = parcel.readString(),
                    title = parcel.readString(),
                    body = parcel.readString(),
                    subtitle = parcel.readString()
            )
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<SuspiciousEnterPush?> = arrayOfNulls(size)

    }
}
