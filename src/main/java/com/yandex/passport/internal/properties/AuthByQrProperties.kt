/*
 * Bundles a theme, an environment, three display flags and an optional origin as LoginProperties2
 * that can be sent through a Parcel. writeToParcel and the nested creator share one fixed field
 * order. Booleans travel as ints and the theme travels as its enum name, so both sides must change
 * together.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.IntegerProvider
import com.yandex.passport.api.LoginProperties2
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.Environment

data class AuthByQrProperties(
    @get:JvmName("theme") val theme: Theme,
    val environment: Environment,
    val isShowSkipButton: Boolean,
    val isShowSettingsButton: Boolean,
    val isFinishWithoutDialogOnError: Boolean,
    val origin: String?
) : LoginProperties2, Parcelable {

    override fun getFilterType(): IntegerProvider? =
        environment
    override fun isMailishAllowed(): Boolean =
        isFinishWithoutDialogOnError
    override fun isSocialAllowed(): Boolean =
        isShowSettingsButton
    override fun isAllowed(): Boolean =
        isShowSkipButton
    override fun getLogin(): String? =
        origin

    override fun getTheme(): Theme = theme

    /**
     * The flags are written with writeInt as 1 or 0, and the creator treats any non-zero int as
     * true. The three flags must keep this relative order, since nothing in the parcel marks which
     * int belongs to which flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(theme.name)
        out.writeParcelable(environment, flags)
        out.writeInt(if (isShowSkipButton) 1 else 0)
        out.writeInt(if (isShowSettingsButton) 1 else 0)
        out.writeInt(if (isFinishWithoutDialogOnError) 1 else 0)
        out.writeString(origin)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthByQrProperties> = AuthByQrPropertiesCreator()
    }

    class AuthByQrPropertiesCreator : Parcelable.Creator<AuthByQrProperties> {
        /**
         * The class loader of AuthByQrProperties is passed to readParcelable so Environment can be
         * resolved. A null environment fails at !!, and a theme name not in the enum throws from
         * valueOf.
         */
        override fun createFromParcel(source: Parcel) = AuthByQrProperties(
            theme = Theme.valueOf(source.readString()!!),
            environment = source.readParcelable<Environment>(AuthByQrProperties::class.java.classLoader)!!,
            isShowSkipButton = source.readInt() != 0,
            isShowSettingsButton = source.readInt() != 0,
            isFinishWithoutDialogOnError = source.readInt() != 0,
            origin = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AuthByQrProperties>(size)
    }
}
