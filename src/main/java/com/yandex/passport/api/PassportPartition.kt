package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/**
 * A named part of the account space the backend keeps an account in; an application sees the
 * accounts of the partitions it asks for.
 */
class PassportPartition(@JvmField val value: String) : Parcelable {

    /**
     * Every instance is checked, including those read from a parcel, so a blank name throws
     * IllegalArgumentException.
     */
    init {
        validate(value)
    }

    val partition: String
        get() = value

    /**
     * Equality and hashing use the name alone, so two "default" partitions are equal.
     */
    override fun equals(other: Any?): Boolean = other is PassportPartition && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel reads back exactly that.
        parcel.writeString(value)
    }

    companion object {
        /** The partition every ordinary account is in. */
        const val BASIC_PARTITION = "default"

        /** The partition of child accounts. */
        const val CHILD_PARTITION = "child"

        /** A partition name must not be blank. */
        @JvmStatic
        fun validate(value: String) {
            require(value.isNotBlank()) { "partition must not be blank" }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PassportPartition> = object : Parcelable.Creator<PassportPartition> {
            // A null string from the parcel throws NullPointerException before validate runs.
            override fun createFromParcel(parcel: Parcel): PassportPartition = PassportPartition(parcel.readString()!!)

            override fun newArray(size: Int): Array<PassportPartition?> = arrayOfNulls(size)
        }
    }
}
