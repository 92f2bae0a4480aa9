/*
 * Holds optional contact details and serves them through the ContactInfo interface, mapping hint
 * to firstName and login to lastName in both directions. The secondary constructor copies any
 * ContactInfo using that mapping. In a Parcel the object is four strings in declaration order.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ContactInfo

data class TurboAuthParams(
    @get:JvmName("phoneNumberValue") val phoneNumber: String?,
    @get:JvmName("emailValue") val email: String?,
    val firstName: String?,
    val lastName: String?,
) : Parcelable, ContactInfo {

    constructor(contactInfo: ContactInfo) : this(
        phoneNumber = contactInfo.phoneNumber,
        email = contactInfo.email,
        firstName = contactInfo.hint,
        lastName = contactInfo.login
    )

    override fun getPhoneNumber(): String? = phoneNumber

    override fun getEmail(): String? = email

    /**
     * Hint is served from firstName, matching how the secondary constructor fills it.
     */
    override fun getHint(): String? = firstName

    override fun getLogin(): String? = lastName

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(phoneNumber)
        writeString(email)
        writeString(firstName)
        writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TurboAuthParams> = object : Parcelable.Creator<TurboAuthParams> {
            override fun createFromParcel(parcel: Parcel): TurboAuthParams = with(parcel) {
                return TurboAuthParams(
                    phoneNumber = readString(),
                    email = readString(),
                    firstName = readString(),
                    lastName = readString()
                )
            }

            override fun newArray(size: Int): Array<TurboAuthParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
