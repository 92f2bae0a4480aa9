/*
 * Holds an on/off flag and an optional configuration string for a shared web view. Both can be
 * written to and rebuilt from a Parcel, so the settings can be passed between Android components.
 */
package com.yandex.passport.common.properties

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Параметры общей web-вьюшки.
 */
@SuppressLint("ParcelCreator")
class CommonWebProperties(
    /**
     * Включена или нет
     */
    @JvmField val isEnabled: Boolean = false,
    /**
     * Конфигурационное значение
     */
    @JvmField val value: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as an int, 1 or 0. The reader treats any nonzero value as true.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeString(value)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CommonWebProperties> {
            // Fields must be read in the same order writeToParcel writes them: the flag first,
            // then the nullable string.
            override fun createFromParcel(parcel: Parcel) = CommonWebProperties(
                isEnabled = parcel.readInt() != 0,
                value = parcel.readString()
            )

            override fun newArray(size: Int): Array<CommonWebProperties?> {
                return arrayOfNulls(size)
            }

        }
    }
}
