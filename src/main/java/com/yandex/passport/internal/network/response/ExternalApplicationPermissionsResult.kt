package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * What an application asking for an OAuth token through the auth SDK wants, as the backend
 * describes it: the request to confirm ([requestId]), the application's [title] and [appIcon],
 * the scopes it asks for now ([requestedScopes]) and those the account already granted it
 * ([alreadyGrantedScopes]), and whether the person must confirm them
 * ([requireUserConfirmation]).
 */
data class ExternalApplicationPermissionsResult(
    @JvmField val requestId: String,
    @JvmField val title: String,
    @JvmField val appIcon: String?,
    @JvmField val requestedScopes: List<Scope>,
    @JvmField val alreadyGrantedScopes: List<Scope>,
    @JvmField val requireUserConfirmation: Boolean,
) : Parcelable {

    /** The scopes the permission screen lists: those asked for now. */
    val scopes: List<Scope>
        get() = requestedScopes

    /** A group of permissions under one title. */
    data class Scope(@JvmField val title: String, @JvmField val permissions: List<Permission>)

    /** One permission: its code ([id], as the token's scope names it) and what the person reads. */
    data class Permission(@JvmField val id: String, @JvmField val title: String)

    override fun describeContents(): Int = 0

    /** Write order is the contract with [CREATOR]. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestId)
        out.writeString(title)
        out.writeString(appIcon)
        // Requested, then granted: createFromParcel reads them in this order, and both lists have
        // the same layout, so swapping them would go unnoticed.
        writeScopes(out, requestedScopes)
        writeScopes(out, alreadyGrantedScopes)
        // Written as 1 or 0; the reader takes any non-zero value as true.
        out.writeInt(if (requireUserConfirmation) 1 else 0)
    }

    companion object {
        /**
         * Layout: scope count, then per scope its title, permission count and each permission's id
         * and title. One scope with two permissions writes 1, title, 2, id, title, id, title.
         */
        private fun writeScopes(out: Parcel, scopes: List<Scope>) {
            out.writeInt(scopes.size)
            for (scope in scopes) {
                out.writeString(scope.title)
                out.writeInt(scope.permissions.size)
                for (permission in scope.permissions) {
                    out.writeString(permission.id)
                    out.writeString(permission.title)
                }
            }
        }

        /**
         * List calls its lambda in index order, so the reads follow the written order; each
         * scope's own permission count is read inside it.
         */
        private fun readScopes(parcel: Parcel): List<Scope> = List(parcel.readInt()) {
            val title = parcel.readString()!!
            Scope(title, List(parcel.readInt()) { Permission(parcel.readString()!!, parcel.readString()!!) })
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalApplicationPermissionsResult> {
            override fun createFromParcel(parcel: Parcel) = ExternalApplicationPermissionsResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                readScopes(parcel),
                readScopes(parcel),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<ExternalApplicationPermissionsResult?> = arrayOfNulls(size)
        }
    }
}
