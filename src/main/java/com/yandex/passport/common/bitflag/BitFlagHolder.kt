/*
 * Keeps a set of small integer flags as the bits of one Int and parcels that single int. Flag n
 * maps to bit 1 shl n, so isSet(3) tests the value 8. Equality and hash depend only on the bits.
 */
package com.yandex.passport.common.bitflag

import android.os.Parcel
import android.os.Parcelable

open class BitFlagHolder(
    var flags: Int = 0,
) : Parcelable {

    /**
     * Int shl uses only the low five bits of its count, so flag 32 tests the same bit as flag 0.
     */
    fun isSet(flag: Int): Boolean = flags and (1 shl flag) != 0

    final override fun equals(other: Any?): Boolean = other is BitFlagHolder && other.flags == flags

    final override fun hashCode(): Int {
        return flags
    }

    final override fun describeContents(): Int = 0

    /**
     * The flags parameter holds the Parcel's write flags; this.flags holds the stored bits.
     */
    final override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BitFlagHolder> = object : Parcelable.Creator<BitFlagHolder> {
            override fun createFromParcel(parcel: Parcel): BitFlagHolder {
                return BitFlagHolder(parcel.readInt())
            }

            override fun newArray(size: Int): Array<BitFlagHolder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
