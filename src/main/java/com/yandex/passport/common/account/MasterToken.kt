package com.yandex.passport.common.account

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.exception.EmptyResultException

data class MasterToken(
    val value: String?
) : Parcelable {

    @Throws(EmptyResultException::class)
    fun requireValue(): String {
        if (value == null) throw EmptyResultException()
        return value
    }

    /** [requireValue], as the linkage code reads it. */
    @Throws(EmptyResultException::class)
    fun getToken(): String = requireValue()

    fun isInvalid(): Boolean {
        // A dash counts as broken as well as the literal invalid marker, matching what valueOrDash
        // prints for a missing value.
        return value == null || value == INVALID_TOKEN || BROKEN_TOKEN == value
    }

    fun valueOrDash() = value ?: "-"

    /** [valueOrDash], as the request classes read it. */
    val valueOrDash: String
        get() = valueOrDash()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    class MasterTokenFactory {
        /**
         * Null, empty and "-" all become a null value, so a token printed by valueOrDash and read
         * back stays missing rather than turning into "-".
         */
        fun create(rawValue: String?) =
            MasterToken(
                if (rawValue.isNullOrEmpty() ||
                    // a dash is treated as a missing token as well
                    rawValue == "-"
                )
                    null else rawValue
            )
    }

    companion object {
        /**
         * Фабрика для создания токена, даже если пришли бессмысленные данные вроде пустого токена
         */
        @JvmField
        val FACTORY = MasterTokenFactory()

        @JvmStatic
        fun create(value: String?) = FACTORY.create(value)

        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterToken> {
            // Reads the raw string without going through the factory, so a parcelled value comes
            // back exactly as written.
            override fun createFromParcel(parcel: Parcel) =
                MasterToken(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<MasterToken>(size)
        }

        private const val INVALID_TOKEN = "invalid_master_token"

        private const val BROKEN_TOKEN = "-"
    }
}
