package com.yandex.passport.sloth.data

import android.os.Bundle
import android.os.Parcelable
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.properties.CommonWebProperties
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What one web sign-in session opens: the page route, the environment it runs in, the session
 * cookie to start from (null when the page signs in by itself) and the web view settings.
 * Screens receive it in their arguments under [KEY] (see [toBundle]).
 */
@Parcelize
data class SlothParams(
    @JvmField val urlData: @RawValue SlothUrlData,
    @JvmField val environment: AccountEnvironment,
    @JvmField val cookie: @RawValue SlothAuthParams?,
    @JvmField val webProperties: CommonWebProperties,
) : Parcelable {

    /**
     * Screens read the params back with getParcelable(KEY), so renaming KEY breaks arguments that
     * were stored under the old name.
     */
    fun toBundle(): Bundle = Bundle().also { it.putParcelable(KEY, this) }

    companion object {
        const val KEY = "SlothParams"
    }
}
