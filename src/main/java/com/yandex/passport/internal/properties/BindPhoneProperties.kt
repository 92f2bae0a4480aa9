package com.yandex.passport.internal.properties

import android.os.Parcelable
import com.yandex.passport.api.Theme
import com.yandex.passport.internal.entities.Uid
import kotlinx.parcelize.Parcelize

/** A request to bind a phone number to the account [uid], optionally with a suggested number. */
@Parcelize
data class BindPhoneProperties(
    @JvmField val theme: Theme,
    @JvmField val uid: Uid,
    @JvmField val phoneNumber: String?,
    @JvmField val waitForCode: Boolean,
    @JvmField val webAmProperties: WebAmProperties?,
) : Parcelable {

    /** The suggested number the phone screen starts with. */
    val phone: String?
        get() = phoneNumber

    /**
     * Whether the user may change the suggested number: the flag the web phone-confirm page gets
     * as "editable" ([waitForCode]).
     */
    fun isPhoneEditable(): Boolean = waitForCode
}
