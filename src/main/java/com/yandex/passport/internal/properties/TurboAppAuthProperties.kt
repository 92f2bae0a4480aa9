package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

/**
 * A turbo app's request for the anonymized user info of an account: the account [uid], the
 * turbo app's OAuth [clientId] and the [scopes] it asks for. It travels to the library's
 * process in a call bundle.
 */
data class TurboAppAuthProperties(
    @JvmField val uid: Uid,
    @JvmField val clientId: String,
    private val scopeList: List<String>,
) : Parcelable {

    /**
     * The list is returned as it is stored.
     */
    fun getScopes(): List<String> = scopeList

    /**
     * The order uid, clientId, scopes is the contract with CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(clientId)
        dest.writeStringList(scopeList)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TurboAppAuthProperties> = object : Parcelable.Creator<TurboAppAuthProperties> {
            // createStringArrayList gives null for a null list. orEmpty turns that into an empty
            // list, so scopes are never null.
            override fun createFromParcel(source: Parcel) = TurboAppAuthProperties(
                Uid.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.createStringArrayList().orEmpty(),
            )

            override fun newArray(size: Int): Array<TurboAppAuthProperties?> = arrayOfNulls(size)
        }
    }
}
