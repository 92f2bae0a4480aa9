/*
 * Chooses how the account list is branded, from three Parcelable options: the Yandex and
 * WhiteLabel singletons, or Custom, which carries a drawable resource id. Each subtype has its own
 * CREATOR. The singletons write and read back one int and always return the same instance. Custom
 * passes its id through a DrawableResource parcelable.
 */
package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.yandex.passport.common.resources.DrawableResource

/**
 * Брендировка списка аккаунтов
 */
sealed interface AccountListBranding : Parcelable {

    /**
     * Брендировка Яндекса
     */
    object Yandex : AccountListBranding {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int carries no data, and createFromParcel reads exactly one int back, so writing
            // and reading use the same bytes.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Yandex> = object : Parcelable.Creator<Yandex> {
            override fun createFromParcel(source: Parcel): Yandex {
                // The value read is discarded; the result is always the singleton, so comparisons
                // by identity with Yandex still hold after unparcelling.
                source.readInt()
                return Yandex
            }

            override fun newArray(size: Int): Array<Yandex?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Брендировка Белой лейблы
     */
    object WhiteLabel : AccountListBranding {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This matches the Yandex layout: one int that createFromParcel below reads and
            // ignores.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WhiteLabel> = object : Parcelable.Creator<WhiteLabel> {
            override fun createFromParcel(source: Parcel): WhiteLabel {
                source.readInt()
                // Like Yandex, returns the one WhiteLabel instance whatever int was read.
                return WhiteLabel
            }

            override fun newArray(size: Int): Array<WhiteLabel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Брендировка по произвольному ресурсу
     *
     * @property resourceId ID ресурса
     */
    class Custom(
        @DrawableRes
        @get:DrawableRes
        val resourceId: Int
    ) : AccountListBranding {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id is wrapped in DrawableResource rather than written as a plain int, so the
            // CREATOR below has to read a DrawableResource back.
            dest.writeParcelable(DrawableResource(resourceId), flags)
        }

        override fun toString(): String = "Custom(resource=${DrawableResource.formatResId(resourceId)})"

        /**
         * Equality and hashCode depend only on resourceId, so two Custom instances built with the
         * same id count as equal, for example as map keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false

            if (resourceId != other.resourceId) return false

            return true
        }

        override fun hashCode(): Int {
            return resourceId
        }


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(source: Parcel): Custom {
                    // Custom's class loader is used to find DrawableResource's creator. A null
                    // result fails at the !! below with a NullPointerException.
                    val drawableResource = source.readParcelable<DrawableResource>(
                        Custom::class.java.classLoader
                    )
                    return Custom(drawableResource!!.resId)
                }

                override fun newArray(size: Int): Array<Custom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
