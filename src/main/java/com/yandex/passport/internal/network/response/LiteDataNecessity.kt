package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * How much the lite registration needs each piece of account data the backend lists in
 * `lite_data_necessity`: [NOT_USED], [OPTIONAL] (asked for when the flag of that step is on) or
 * [MUST_HAVE] (always asked for).
 */
class LiteDataNecessity(
    @JvmField val phone: Int,
    @JvmField val name: Int,
    @JvmField val password: Int,
) : Parcelable {

    /**
     * Written as phone, name, password; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(phone)
        parcel.writeInt(name)
        parcel.writeInt(password)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        other is LiteDataNecessity && phone == other.phone && name == other.name && password == other.password

    /**
     * Uses the same fields as equals, so equal values hash alike; phone 1, name 2, password 3
     * gives (1 * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int = (phone * 31 + name) * 31 + password

    override fun toString(): String = "LiteDataNecessity(phone=$phone, name=$name, password=$password)"

    companion object {
        /**
         * The constants start at 1, so a value of 0 matches none of them.
         */
        const val NOT_USED = 1
        const val OPTIONAL = 2
        const val MUST_HAVE = 3

        /** The necessity the backend wrote for one piece of data; anything unknown or missing is not used. */
        fun parse(value: String?): Int = when (value) {
            "must_have", "required" -> MUST_HAVE
            "optional" -> OPTIONAL
            else -> NOT_USED
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteDataNecessity> {
            override fun createFromParcel(parcel: Parcel): LiteDataNecessity =
                LiteDataNecessity(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<LiteDataNecessity?> = arrayOfNulls(size)
        }
    }
}
