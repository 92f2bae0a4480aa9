/*
 * Wraps a string resource id as a parcelable value compared by id alone. Its text form is the
 * string resolved through the context held by AppContextHolder.
 */
package com.yandex.passport.common.resources

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.yandex.passport.common.util.AppContextHolder

class StringResource(@StringRes val resId: Int) : Parcelable {
    override fun equals(other: Any?) = other is StringResource && resId == other.resId

    /**
     * Returns the resolved text, not a description of the id, so printing needs the resource to
     * exist.
     */
    override fun toString() = getString(resId)

    override fun describeContents() = 0

    override fun hashCode() = resId.hashCode()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
    }

    @Suppress("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StringResource> {
            override fun createFromParcel(parcel: Parcel) = StringResource(
                resId = parcel.readInt()
            )

            override fun newArray(size: Int): Array<StringResource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * An id of -1 yields an empty string without touching resources. Any other id goes to
         * Resources.getString.
         */
        @JvmStatic
        fun getString(@StringRes resId: Int): String = if (resId == -1) ""
        else AppContextHolder.appContextCompat.resources.getString(resId)
    }
}
