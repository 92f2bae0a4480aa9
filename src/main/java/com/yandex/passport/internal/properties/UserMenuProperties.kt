package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.IntegerProvider
import com.yandex.passport.api.Theme
import com.yandex.passport.api.UpgradeParams
import com.yandex.passport.internal.Environment

/**
 * What the user menu (a web page of the account's settings) opens with: its [theme] and the
 * [environment] of the accounts it shows. The application hands it in as [UpgradeParams].
 */
class UserMenuProperties(
    @JvmField val theme: Theme,
    @JvmField val environment: Environment,
) : UpgradeParams, Parcelable {

    override fun getUpgradeTheme(): Theme = theme

    override fun getUpgradeUid(): IntegerProvider = environment

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme.name)
        parcel.writeInt(environment.id)
    }

    companion object {
        /** The application's parameters as the menu's own properties. */
        @JvmStatic
        fun from(params: UpgradeParams): UserMenuProperties =
            params as? UserMenuProperties ?: UserMenuProperties(params.upgradeTheme, Environment.from(params.upgradeUid))

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMenuProperties> {
            override fun createFromParcel(parcel: Parcel): UserMenuProperties =
                UserMenuProperties(Theme.valueOf(parcel.readString()!!), Environment.from(parcel.readInt()))

            override fun newArray(size: Int): Array<UserMenuProperties?> = arrayOfNulls(size)
        }
    }
}
