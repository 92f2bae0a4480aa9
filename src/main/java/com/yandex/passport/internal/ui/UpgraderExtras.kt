/*
 * Carries a uid and a theme to the upgrader across a Parcel. writeToParcel writes the uid and then
 * the theme's enum name, and the creator reads them back in that same order, so the two must
 * change together.
 */
package com.yandex.passport.internal.ui

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.Uid

/**
 * Extras that are passed to the upgrader.
 */
data class UpgraderExtras internal constructor(
    @JvmField val uid: Uid,
    @JvmField val theme: Theme
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpgraderExtras> = UpgraderExtrasCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        uid.writeToParcel(out, i)
        out.writeString(theme.name)
    }

    class UpgraderExtrasCreator : Parcelable.Creator<UpgraderExtras> {
        /**
         * A null theme string fails at the !! check, and a name that matches no Theme constant
         * makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): UpgraderExtras {
            return UpgraderExtras(
                Uid.CREATOR.createFromParcel(parcel),
                Theme.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(i: Int): Array<UpgraderExtras?> {
            return arrayOfNulls(i)
        }
    }
}
