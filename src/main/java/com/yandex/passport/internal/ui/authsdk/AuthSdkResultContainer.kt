/*
 * Carries the result of an auth SDK login across a Parcel: the login result, account uid, client
 * id, an optional JWT token and the scope codes. writeToParcel and the creator's createFromParcel
 * must handle the fields in the same order.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.JwtToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.response.LoginSdkResult

class AuthSdkResultContainer(
    val loginResult: LoginSdkResult,
    val uid: Uid,
    val clientId: String,
    val jwtToken: JwtToken?,
    val scopeCodes: ArrayList<String>
) : Parcelable {

    companion object {
        @JvmField val CREATOR = AuthSdkResultContainerCreator()
    }

    class AuthSdkResultContainerCreator : Parcelable.Creator<AuthSdkResultContainer> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; reordering either side
         * would misread every later field.
         */
        override fun createFromParcel(parcel: Parcel) = AuthSdkResultContainer(
            parcel.readParcelable(AuthSdkResultContainer::class.java.classLoader),
            Uid.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else JwtToken.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<AuthSdkResultContainer?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(loginResult, flags)
        uid.writeToParcel(out, flags)
        out.writeString(clientId)
        // The int flag comes before the token: a 0 alone means there is no token, and a 1 is
        // followed by the token's own fields.
        if (jwtToken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            jwtToken.writeToParcel(out, flags)
        }
        out.writeStringList(scopeCodes)
    }
}
