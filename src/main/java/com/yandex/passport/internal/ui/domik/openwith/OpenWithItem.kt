/*
 * A parcelable record of one app offered by the open-with dialog: its package name, display label
 * and icon bitmap. writeToParcel and createFromParcel must keep the same field order.
 */
package com.yandex.passport.internal.ui.domik.openwith

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

internal data class OpenWithItem(val packageName: String,
                                 val name: String,
                                 val icon: Bitmap): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (package name, name, icon) must match the read order in createFromParcel, or
     * fields would be read into the wrong slots.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(packageName)
        out.writeString(name)
        out.writeParcelable(icon, flags)
    }

    companion object CREATOR : Parcelable.Creator<OpenWithItem> {
        /**
         * The assertions rely on writeToParcel always writing all three fields, since the
         * properties are non-null. The bitmap is read with this class's classloader.
         */
        override fun createFromParcel(parcel: Parcel): OpenWithItem {
            return OpenWithItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Bitmap>(OpenWithItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<OpenWithItem?> {
            return arrayOfNulls(size)
        }
    }

}
