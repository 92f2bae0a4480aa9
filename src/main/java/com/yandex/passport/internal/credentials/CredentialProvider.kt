package com.yandex.passport.internal.credentials

import android.os.Parcel
import android.os.Parcelable

/**
 * Which client credentials a code request of the application is signed with: the ones it names
 * ([clientCredentials]), or, when it names none, the library's own for the account's
 * environment.
 */
class CredentialProvider(val clientCredentials: ClientCredentials?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable writes the implementation's class name, so a null is read back as null
        // and any class is rebuilt as the same class.
        dest.writeParcelable(clientCredentials, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialProvider> = object : Parcelable.Creator<CredentialProvider> {
            override fun createFromParcel(source: Parcel) =
                CredentialProvider(source.readParcelable(ClientCredentials::class.java.classLoader))

            override fun newArray(size: Int): Array<CredentialProvider?> = arrayOfNulls(size)
        }
    }
}
