/*
 * An immutable data class: each with-method returns a copy, so every step of the completion passes
 * a new track on. It travels between screens as a Parcelable, and writeToParcel and CREATOR must
 * list the fields in the same order. toAuthTrack moves the sign-in-relevant fields into an
 * AuthTrack. copyWithDefaults gives Java a copy in which a bitmask chooses, per string field,
 * whether to keep the old value or take the argument.
 */
package com.yandex.passport.internal.ui.domik.social

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.chooselogin.BaseChooseLoginFragment
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment

/**
 * The track of completing an account made by a social sign-in: the account, the backend's state
 * of the completion ([state]: "complete_social" or "complete_neophonish"), and the phone, names,
 * login and password the user adds. [loginAction] is the login action the finished flow reports.
 */
data class SocialRegistrationTrack @JvmOverloads constructor(
    override val properties: LoginProperties,
    @JvmField val masterAccount: MasterAccount,
    override val trackId: String?,
    @JvmField val state: String?,
    override val login: String?,
    override val phoneNumber: String?,
    override val password: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val country: String?,
    @JvmField val suggestedLanguage: String?,
    @JvmField val suggestedCountry: String?,
    @JvmField val accountType: Int,
    @JvmField val loginAction: Int,
    /** Logins the backend suggests for the account's names. */
    @JvmField val suggestedLogins: List<String> = emptyList(),
) : BaseTrack(properties, login, null, phoneNumber, null), BaseChooseLoginFragment.SuggestionsTrack,
    BasePasswordCreationFragment.LoginSuggestionsTrack {

    /**
     * The suggestions list of the SuggestionsTrack interface. It is empty until
     * withSuggestedLogins sets it.
     */
    override val suggestions: List<String>
        get() = suggestedLogins

    /**
     * Replaces the whole list rather than adding to it.
     */
    fun withSuggestedLogins(logins: List<String>): SocialRegistrationTrack = copy(suggestedLogins = logins)


    /** The social account's token; the completion requests are made with it. */
    val masterToken: MasterToken
        get() = masterAccount.masterToken

    /**
     * An account that already signs in through its social network may leave the completion steps
     * for later; a neophonish account has to finish them.
     */
    fun canSkip(): Boolean = state != STATE_COMPLETE_NEOPHONISH

    /**
     * Throws IllegalStateException with "login is null" when no login has been set.
     */
    fun requireLogin(): String = checkNotNull(login) { "login is null" }

    /**
     * Throws IllegalStateException with "password is null" when no password has been set.
     */
    fun requirePassword(): String = checkNotNull(password) { "password is null" }

    fun withTrackId(trackId: String?): SocialRegistrationTrack = copy(trackId = trackId)

    fun withAccountState(state: String?): SocialRegistrationTrack = copy(state = state)

    fun withLogin(login: String?): SocialRegistrationTrack = copy(login = login)

    fun withPhone(phoneNumber: String?): SocialRegistrationTrack = copy(phoneNumber = phoneNumber)

    fun withPassword(password: String?): SocialRegistrationTrack = copy(password = password)

    fun withName(firstName: String?, lastName: String?): SocialRegistrationTrack =
        copy(firstName = firstName, lastName = lastName)

    fun withCountry(country: String?): SocialRegistrationTrack = copy(country = country)

    fun withSuggestedLanguage(language: String?): SocialRegistrationTrack = copy(suggestedLanguage = language)

    override val countryCode: String?
        get() = country

    override val userLanguage: String?
        get() = suggestedLanguage

    /**
     * The AuthTrack gets login, phone, trackId, account, account type and password under the
     * NATIVE_SOCIAL_AUTH source. State, names, country, language, suggestions and loginAction are
     * not carried over.
     */
    override fun toAuthTrack(): AuthTrack = AuthTrack.create(properties, AnalyticsFromValue.NATIVE_SOCIAL_AUTH).copy(
        login = login,
        phoneNumber = phoneNumber,
        trackId = trackId,
        masterAccount = masterAccount,
        accountType = accountType,
        password = password,
    )

    override fun describeContents(): Int = 0

    /**
     * Write order is the contract with [CREATOR].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written directly rather than as a tagged Parcelable. CREATOR therefore reads it with
        // LoginProperties.CREATOR.
        properties.writeToParcel(out, flags)
        // Read back with MasterAccount's class loader and asserted non-null.
        out.writeParcelable(masterAccount, flags)
        // Ten strings follow, from trackId to suggestedCountry. CREATOR reads exactly ten, in this
        // order.
        out.writeString(trackId)
        out.writeString(state)
        out.writeString(login)
        out.writeString(phoneNumber)
        out.writeString(password)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(country)
        out.writeString(suggestedLanguage)
        out.writeString(suggestedCountry)
        // Both values are plain ints. Swapping them on only one side would silently exchange
        // accountType and loginAction.
        out.writeInt(accountType)
        out.writeInt(loginAction)
        // Written last. CREATOR reads it with createStringArrayList and asserts it is non-null.
        out.writeStringList(suggestedLogins)
    }

    companion object {
        const val STATE_COMPLETE_SOCIAL = "complete_social"
        /**
         * Only this state makes canSkip false. A null state, or any other one, lets the completion
         * be skipped.
         */
        const val STATE_COMPLETE_NEOPHONISH = "complete_neophonish"

        /**
         * Java callers' form of [copy] for the ten string fields [trackId] .. [suggestedCountry]:
         * bit (i + 2) of [mask] set means "keep the track's value" for the i-th of them, a clear
         * bit takes the given argument.
         */
        @JvmStatic
        fun copyWithDefaults(
            track: SocialRegistrationTrack,
            trackId: String?,
            state: String?,
            login: String?,
            phoneNumber: String?,
            password: String?,
            firstName: String?,
            lastName: String?,
            country: String?,
            suggestedLanguage: String?,
            suggestedCountry: String?,
            mask: Int,
        ): SocialRegistrationTrack {
            // Bits 0, 1 and those above 11 are ignored. Example: mask 20 is 16 + 4, so bits 2 and
            // 4 are set; trackId and login are kept, and the other eight fields take the
            // arguments, nulls included.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // properties, masterAccount, accountType, loginAction and suggestedLogins always come
            // from the track.
            return track.copy(
                trackId = if (keep(2)) track.trackId else trackId,
                state = if (keep(3)) track.state else state,
                login = if (keep(4)) track.login else login,
                phoneNumber = if (keep(5)) track.phoneNumber else phoneNumber,
                password = if (keep(6)) track.password else password,
                firstName = if (keep(7)) track.firstName else firstName,
                lastName = if (keep(8)) track.lastName else lastName,
                country = if (keep(9)) track.country else country,
                suggestedLanguage = if (keep(10)) track.suggestedLanguage else suggestedLanguage,
                suggestedCountry = if (keep(11)) track.suggestedCountry else suggestedCountry,
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialRegistrationTrack> {
            // The argument order mirrors writeToParcel: properties, account, ten strings,
            // accountType, loginAction, then the list.
            override fun createFromParcel(parcel: Parcel): SocialRegistrationTrack = SocialRegistrationTrack(
                LoginProperties.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(MasterAccount::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )

            // New arrays hold only nulls.
            override fun newArray(size: Int) = arrayOfNulls<SocialRegistrationTrack>(size)
        }
    }
}
