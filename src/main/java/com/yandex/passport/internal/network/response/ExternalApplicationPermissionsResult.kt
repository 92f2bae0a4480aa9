package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * What the backend answers when an application asks for access to an account (auth SDK): the
 * request to confirm ([requestId]), the application's [title] and icon ([appIcon]), and the scopes
 * it already holds and those it asks for now. [scopes] are the ones the user is asked to accept.
 */
class ExternalApplicationPermissionsResult(
    @JvmField val requestId: String,
    @JvmField val title: String,
    @JvmField val appIcon: String?,
    @JvmField val alreadyGrantedScopes: List<Scope>,
    @JvmField val requestedScopes: List<Scope>,
) : Parcelable {

    val scopes: List<Scope>
        get() = requestedScopes

    /** A group of permissions shown under one [title]. */
    class Scope(
        @JvmField val title: String,
        @JvmField val permissions: List<Permission>,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeTypedList(permissions)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Scope> {
                override fun createFromParcel(parcel: Parcel): Scope =
                    Scope(parcel.readString()!!, parcel.createTypedArrayList(Permission.CREATOR)!!)

                override fun newArray(size: Int): Array<Scope?> = arrayOfNulls(size)
            }
        }
    }

    /** One permission: its code ([id], e.g. `login:email`) and the text shown for it. */
    class Permission(
        @JvmField val id: String,
        @JvmField val title: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Permission> {
                override fun createFromParcel(parcel: Parcel): Permission =
                    Permission(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<Permission?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(title)
        parcel.writeString(appIcon)
        parcel.writeTypedList(alreadyGrantedScopes)
        parcel.writeTypedList(requestedScopes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalApplicationPermissionsResult> {
            override fun createFromParcel(parcel: Parcel) = ExternalApplicationPermissionsResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createTypedArrayList(Scope.CREATOR)!!,
                parcel.createTypedArrayList(Scope.CREATOR)!!,
            )

            override fun newArray(size: Int): Array<ExternalApplicationPermissionsResult?> = arrayOfNulls(size)
        }
    }
}
