package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.domik.chooselogin.BaseChooseLoginFragment
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment
import com.yandex.passport.api.LoginType
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.ConfirmationMethod
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The registration flow's track: where the registration was started from ([regOrigin]), the
 * phone number and code confirmation, the names, login and password the user chooses, and whether
 * the legal terms were accepted.
 */
data class RegTrack @JvmOverloads constructor(
    override val properties: LoginProperties,
    override val trackId: String?,
    override val login: String?,
    @JvmField val maskedLogin: String?,
    override val phoneNumber: String?,
    override val password: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val regOrigin: RegOrigin,
    /** The stored account the registration completes, if it started from one. */
    @JvmField val masterAccount: MasterAccount?,
    @JvmField val accountType: Int,
    /** The uid of the account chosen among the suggested ones. */
    @JvmField val selectedUid: String?,
    /** How the phone number is confirmed; null until a code was requested. */
    @JvmField val confirmationMethod: ConfirmationMethod?,
    @JvmField val legalAccepted: Boolean,
    @JvmField val unsubscribeMailingStatus: UnsubscribeMailingStatus,
    /** Logins the backend suggested for the user's name, offered on the login screens. */
    override val suggestions: List<String> = emptyList(),
) : BaseTrack(properties, login, null, phoneNumber, null),
    BaseChooseLoginFragment.SuggestionsTrack,
    BasePasswordCreationFragment.LoginSuggestionsTrack {

    /** Where a registration was started from. */
    enum class RegOrigin {
        /**
         * Origins travel in the parcel by name, so renaming one makes restoring a saved track
         * throw.
         */
        REGISTRATION,
        REGISTRATION_ACCOUNT_NOT_FOUND,
        LOGIN_RESTORE,
        NEOPHONISH_RESTORE_PASSWORD,
        TURBO_AUTH_REG,
        TURBO_AUTH_AUTH,
    }

    /**
     * A data class copy goes through the constructor, so this alias always equals regOrigin.
     */
    @JvmField
    val origin: RegOrigin = regOrigin

    /** The mailing choice, under the name the routers read. */
    @JvmField
    val unsubscribeMailing: UnsubscribeMailingStatus = unsubscribeMailingStatus

    /** The legal terms are not shown again once the user accepted them earlier in the flow. */
    val isLegalHidden: Boolean
        get() = legalAccepted

    /**
     * All three legal flags are the same value, legalAccepted.
     */
    val legalHidden: Boolean
        get() = isLegalHidden

    val legalTextHidden: Boolean
        get() = isLegalHidden

    /** A client that takes phonish accounts only registers every confirmed phone as a phonish account. */
    fun isPhonishRegistration(): Boolean = properties.filter.includesOnly(LoginType.PHONISH)

    /**
     * Same answer as isPhonishRegistration, under a second name.
     */
    fun requiresPhonishRegistration(): Boolean = isPhonishRegistration()

    fun withLogin(login: String?): RegTrack = copy(login = login)

    fun withSuggestions(suggestions: List<String>): RegTrack = copy(suggestions = suggestions)

    fun withMasterAccount(masterAccount: MasterAccount?): RegTrack = copy(masterAccount = masterAccount)

    fun withName(firstName: String?, lastName: String?): RegTrack = copy(firstName = firstName, lastName = lastName)

    fun copyWithNames(firstName: String?, lastName: String?): RegTrack = withName(firstName, lastName)

    fun withPassword(password: String?): RegTrack = copy(password = password)

    fun withTrackId(trackId: String?): RegTrack = copy(trackId = trackId)

    fun withPhone(phoneNumber: String?): RegTrack = copy(phoneNumber = phoneNumber)

    fun withConfirmationMethod(method: ConfirmationMethod?): RegTrack = copy(confirmationMethod = method)

    fun withLegalAccepted(accepted: Boolean): RegTrack = copy(legalAccepted = accepted)

    /**
     * The new status is merged into the current one, not put in its place.
     */
    fun withUnsubscribeMailingStatus(status: UnsubscribeMailingStatus): RegTrack =
        copy(unsubscribeMailingStatus = unsubscribeMailingStatus.merge(status))

    /** Goes on as a sign-in with what the registration has gathered. */
    override fun toAuthTrack(): AuthTrack = AuthTrack.create(properties, AnalyticsFromValue.PHONISH_REGISTRATION).copy(
        login = login,
        phoneNumber = phoneNumber,
        trackId = trackId,
        masterAccount = masterAccount,
        accountType = accountType,
        maskedLogin = maskedLogin,
        password = password,
        avatarUrl = avatarUrl,
        unsubscribeMailingStatus = unsubscribeMailingStatus,
    )

    override fun describeContents(): Int = 0

    /**
     * Write order is the contract with [CREATOR].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // LoginProperties has no class marker and is read back first with LoginProperties.CREATOR;
        // the rest follows in this exact order.
        properties.writeToParcel(out, flags)
        out.writeString(trackId)
        out.writeString(login)
        out.writeString(maskedLogin)
        out.writeString(phoneNumber)
        out.writeString(password)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(avatarUrl)
        // The origin and mailing status are written by name and read back with valueOf.
        out.writeString(regOrigin.name)
        out.writeParcelable(masterAccount, flags)
        out.writeInt(accountType)
        out.writeString(selectedUid)
        // The only nullable enum: it is written as a null string and read back as null.
        out.writeString(confirmationMethod?.name)
        out.writeInt(if (legalAccepted) 1 else 0)
        out.writeString(unsubscribeMailingStatus.name)
        // A null list read back becomes empty, so suggestions is never null.
        out.writeStringList(suggestions)
    }

    /**
     * fromAuthTrack carries no password, names, selected uid or confirmation method; legal starts
     * unaccepted, and suggestions start empty.
     */
    companion object {

        /** A registration started from the sign-in [authTrack]: its login, phone and account carry over. */
        @JvmStatic
        fun fromAuthTrack(authTrack: AuthTrack, regOrigin: RegOrigin): RegTrack = RegTrack(
            authTrack.properties, authTrack.trackId, authTrack.login, authTrack.maskedLogin, authTrack.phoneNumber,
            null, null, null, authTrack.avatarUrl, regOrigin, authTrack.masterAccount,
            authTrack.accountType, null, null, false,
            authTrack.unsubscribeMailingStatus
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegTrack> {
            // Arguments are evaluated left to right, so their order is the read order and must
            // match writeToParcel.
            override fun createFromParcel(parcel: Parcel): RegTrack = RegTrack(
                LoginProperties.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                RegOrigin.valueOf(parcel.readString()!!),
                parcel.readParcelable(MasterAccount::class.java.classLoader),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()?.let { ConfirmationMethod.valueOf(it) },
                parcel.readInt() != 0,
                UnsubscribeMailingStatus.valueOf(parcel.readString()!!),
                parcel.createStringArrayList() ?: emptyList()
            )

            override fun newArray(size: Int) = arrayOfNulls<RegTrack>(size)
        }
    }
}
