package com.yandex.passport.internal.properties

import android.os.Parcelable
import com.yandex.passport.api.IntegerProvider
import com.yandex.passport.api.Theme
import com.yandex.passport.api.UpgradeParams
import com.yandex.passport.internal.Environment
import kotlinx.parcelize.Parcelize

/**
 * What the user menu screen opens with: its theme and the environment of the accounts it shows.
 * The application passes it as [UpgradeParams]; the screen reads it back from its extras.
 */
@Parcelize
data class UserMenuProperties(
    @JvmField val theme: Theme,
    @JvmField val environment: Environment,
) : UpgradeParams, Parcelable {

    override fun getUpgradeTheme(): Theme = theme

    /**
     * The environment is what this answers as the IntegerProvider.
     */
    override fun getUpgradeUid(): IntegerProvider = environment
}
