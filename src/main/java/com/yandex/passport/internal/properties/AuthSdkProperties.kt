package com.yandex.passport.internal.properties

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * A request of an application that signs its users in through the library (the auth SDK): the
 * OAuth client [clientId] of the application [packageName] asks for a token with [scopes] of the
 * account the user picks under [loginProperties].
 *
 * [forceLogin] asks the backend to show the permissions even when they were granted before;
 * [forceConfirm] keeps the confirmation screen even when the backend needs none. [jwtProperties]
 * is set when the application also wants the token as a JWT.
 */
class AuthSdkProperties(
    @JvmField val clientId: String,
    @JvmField val packageName: String,
    @JvmField val scopes: List<String>,
    @JvmField val isDarkTheme: Boolean,
    @JvmField val forceLogin: Boolean,
    @JvmField val forceConfirm: Boolean,
    @JvmField val jwtProperties: String?,
    @JvmField val loginProperties: LoginProperties,
    private val extras: Bundle?,
) : Parcelable {

    /** What the application added to the request beyond the named fields, as text values. */
    fun getExtras(): Map<String, String> {
        val bundle = extras ?: return emptyMap()
        return bundle.keySet().mapNotNull { key -> bundle.get(key)?.let { key to it.toString() } }.toMap()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(packageName)
        parcel.writeStringList(scopes)
        parcel.writeInt(if (isDarkTheme) 1 else 0)
        parcel.writeInt(if (forceLogin) 1 else 0)
        parcel.writeInt(if (forceConfirm) 1 else 0)
        parcel.writeString(jwtProperties)
        loginProperties.writeToParcel(parcel, flags)
        parcel.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthSdkProperties> {
            override fun createFromParcel(parcel: Parcel): AuthSdkProperties = AuthSdkProperties(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                LoginProperties.CREATOR.createFromParcel(parcel),
                parcel.readBundle(AuthSdkProperties::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<AuthSdkProperties?> = arrayOfNulls(size)
        }
    }
}
