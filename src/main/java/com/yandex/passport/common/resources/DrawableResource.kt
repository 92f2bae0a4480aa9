/*
 * Wraps a drawable resource id as a parcelable value whose equality and hash depend only on the
 * id. Static helpers load the drawable either through a given context and its theme or through the
 * context from AppContextHolder.
 */
package com.yandex.passport.common.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.yandex.passport.common.util.AppContextHolder

class DrawableResource(@DrawableRes val resId: Int) : Parcelable {

    override fun equals(other: Any?) = other is DrawableResource && resId == other.resId

    override fun describeContents() = 0

    override fun hashCode() = resId.hashCode()

    /**
     * Prints only the id, for example DrawableResource(resId=42). No resource is loaded.
     */
    override fun toString() = formatResId(resId)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
    }

    @Suppress("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawableResource> {
            override fun createFromParcel(parcel: Parcel) = DrawableResource(
                resId = parcel.readInt()
            )

            override fun newArray(size: Int): Array<DrawableResource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * When ResourcesCompat returns null, checkNotNull throws IllegalStateException naming the
         * id, so callers either get a non-null Drawable or an exception.
         */
        @JvmStatic
        fun getDrawable(
            @DrawableRes resId: Int,
            context: Context
        ): Drawable = checkNotNull(ResourcesCompat.getDrawable(context.resources, resId, context.theme)) {
            "can't get drawable for resource $resId"
        }

        /**
         * Resolves through AppContextHolder.appContextCompat, so the theme used is that context's
         * theme.
         */
        @JvmStatic
        fun getAppDrawable(@DrawableRes resId: Int) = getDrawable(resId, AppContextHolder.appContextCompat)

        @JvmStatic
        fun formatResId(@DrawableRes resId: Int) = "DrawableResource(resId=$resId)"
    }
}
