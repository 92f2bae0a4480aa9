package com.yandex.passport.internal.ui.bind_phone

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.properties.BindPhoneProperties
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import kotlinx.parcelize.Parcelize

@Parcelize
class BindPhoneTrack @JvmOverloads constructor(
    override val loginProperties: LoginProperties,
    override val login: String?,
    override val phone: String?,
    val domikResult: DomikResult,
    val isNewAccount: Boolean,
    override val trackId: String? = null
) : BaseTrack(loginProperties, login, null, phone, null) {

    /**
     * Environment follows the uid being bound, not a value stored in the track.
     */
    override val environment: Environment
        get() = bindPhoneProperties.uid.environment

    /**
     * Starts a fresh AuthTrack carrying login and phone; domikResult is not transferred.
     */
    override fun toAuthTrack(): AuthTrack =
        AuthTrack.create(loginProperties, null)
            .withLogin(login)
            .copy(phoneNumber = phone)

    /**
     * Keeps loginProperties and domikResult unchanged; only phone, login and isNewAccount can be
     * replaced.
     */
    fun copy(
        phone: String? = this.phone,
        login: String? = this.login,
        isNewAccount: Boolean = this.isNewAccount,
        trackId: String? = this.trackId
    ): BindPhoneTrack = BindPhoneTrack(loginProperties, login, phone, domikResult, isNewAccount, trackId)

    /** The backend's track id; the bind steps run only after the submit step has set it. */
    fun requireTrackId(): String = checkNotNull(trackId) { "trackId is null" }

    /** The number being bound; resending the SMS needs it set. */
    fun requirePhoneNumber(): String = checkNotNull(phoneNumber) { "phoneNumber is null" }

    fun withPhone(phone: String?): BindPhoneTrack = copy(phone = phone)

    /** A bind-phone screen's arguments: this track under the key the screens read it from. */
    fun toBundle(): Bundle = Bundle().apply { putParcelable(BaseDomikFragment.KEY_TRACK, this@BindPhoneTrack) }

    /**
     * Throws if loginProperties carry no bindPhoneProperties; this track assumes they are always
     * set.
     */
    val bindPhoneProperties: BindPhoneProperties
        get() = loginProperties.bindPhoneProperties!!
}
