/*
 * Holds a uid, theme, optional message and login properties, and exposes them through the
 * PassportException getters, where the login properties also serve as the account request. The
 * object is flattened to a Parcel, and the nested creator reads it back in the same field order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountRequest
import com.yandex.passport.api.PassportException
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.Uid

data class AccountNotAuthorizedProperties(
    @get:JvmName("uid") val uid: Uid,
    @get:JvmName("theme") val theme: Theme,
    @get:JvmName("message") val message: String?,
    val loginProperties: LoginProperties
) : PassportException, Parcelable {
    override fun getAccountRequest(): AccountRequest =
        loginProperties

    override fun getUid(): Uid = uid

    override fun getTheme(): Theme = theme

    override fun getMessage(): String? = message

    override fun describeContents(): Int = 0

    /**
     * The order here is the wire format: uid, theme name, message, then login properties.
     * createFromParcel reads in exactly this order, so reordering either side misaligns every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        dest.writeString(message)
        loginProperties.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountNotAuthorizedProperties> = AccountNotAuthorizedPropertiesCreator()
    }

    class AccountNotAuthorizedPropertiesCreator :
        Parcelable.Creator<AccountNotAuthorizedProperties> {
        /**
         * The theme is stored by enum name, so a null string fails at !! and a name not in Theme
         * makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel) = AccountNotAuthorizedProperties(
            uid = Uid.CREATOR.createFromParcel(source),
            theme = Theme.valueOf(source.readString()!!),
            message = source.readString(),
            loginProperties = LoginProperties.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountNotAuthorizedProperties>(size)
    }
}
