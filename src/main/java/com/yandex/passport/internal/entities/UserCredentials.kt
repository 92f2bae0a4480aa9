/*
 * Holds an environment, login, password and optional avatar URL as PassportUserCredentials, and
 * moves them through a Parcel in that order. The reader asserts that environment, login and
 * password are present. A Parcel not written by writeToParcel can therefore throw
 * NullPointerException.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportUserCredentials
import com.yandex.passport.api.WBundleConstructor
import com.yandex.passport.internal.Environment

data class UserCredentials(
    override val environment: Environment,
    override val login: String,
    override val password: String,
    override val avatarUrl: String?
) : Parcelable, WBundleConstructor, PassportUserCredentials {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Written as a nested Parcelable, so the reader resolves it with the UserCredentials class
        // loader.
        writeParcelable(environment, flags)
        writeString(login)
        writeString(password)
        writeString(avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCredentials> = object : Parcelable.Creator<UserCredentials> {
            override fun createFromParcel(parcel: Parcel): UserCredentials = with(parcel) {
                // Read order must mirror writeToParcel: environment, login, password, then
                // avatarUrl.
                UserCredentials(
                    environment = readParcelable<Environment>(UserCredentials::class.java.classLoader)!!,
                    login = readString()!!,
                    password = readString()!!,
                    avatarUrl = readString()
                )
            }

            override fun newArray(size: Int): Array<UserCredentials?> {
                return arrayOfNulls(size)
            }
        }
    }
}
