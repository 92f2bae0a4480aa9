/*
 * Stores a set of enum constants as bits in a wrapped BitFlagHolder, with each constant's flags
 * value as its bit position. The constructors, add and set change those bits, contains reads them,
 * and parceling writes the nested holder. Restoring from a parcel does not keep the enum type.
 */
package com.yandex.passport.common.bitflag

import android.os.Parcel
import android.os.Parcelable

/**
 * The given holder is kept by reference, so later add or set calls also change the caller's
 * holder.
 */
class EnumFlagHolder<T> (
    private val flags: BitFlagHolder
) : Parcelable where T : Enum<T>, T : Flagged {

    constructor() : this(BitFlagHolder())

    /**
     * Constants with flags 0 and 2 give the bits 1 or 4, which is 5.
     */
    constructor(tList: Iterable<T>) : this(BitFlagHolder().apply {
        for (flag in tList) {
            flags = flags or (1 shl flag.flags)
        }
    })

    fun add(t: T) {
        flags.flags = flags.flags or (1 shl t.flags)
    }

    fun set(t: T, value: Boolean) {
        if (value) {
            add(t)
        } else {
            // Clears only this constant's bit: for flags 2 the mask is every bit except 4.
            flags.flags = flags.flags and (1 shl t.flags).inv()
        }
    }

    fun contains(t: T): Boolean = flags.isSet(t.flags)

    /**
     * Only the bits are compared, so holders of different enum types with the same bits are equal.
     */
    override fun equals(other: Any?): Boolean = other is EnumFlagHolder<*> && other.flags == flags

    override fun hashCode(): Int {
        return flags.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.flags, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnumFlagHolder<*>> = object : Parcelable.Creator<EnumFlagHolder<*>> {
            override fun createFromParcel(parcel: Parcel): EnumFlagHolder<*> {
                // Nothing stands in for the enum type, which is not stored; !! throws when the
                // parcel holds null.
                return EnumFlagHolder<Nothing>(parcel.readParcelable<BitFlagHolder>(EnumFlagHolder::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<EnumFlagHolder<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
