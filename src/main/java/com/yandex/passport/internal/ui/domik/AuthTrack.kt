package com.yandex.passport.internal.ui.domik

import com.yandex.passport.internal.Environment
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.response.AuthMethodType
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The sign-in flow's track: the identifier the user typed and what the backend answered for it
 * (the flow's [trackId], the masked login, the account's avatar and the ways offered to sign in),
 * then the password, until the flow ends with an account.
 */
data class AuthTrack(
    override val properties: LoginProperties,
    override val login: String?,
    override val email: String?,
    /** Whether the user may still change the login on the screens that show it. */
    @JvmField val isLoginEdited: Boolean,
    override val phoneNumber: String?,
    override val trackId: String?,
    /** The stored account this sign-in renews, if any. */
    @JvmField val masterAccount: MasterAccount?,
    /** The backend's account type for the identifier; 2 lets SMS-code sign-in in without the flag. */
    @JvmField val accountType: Int,
    @JvmField val maskedLogin: String?,
    override val countryCode: String?,
    @JvmField val analyticsFromValue: AnalyticsFromValue,
    override val uid: String?,
    /** Sign in again even when the account is already on the device. */
    @JvmField val forceRelogin: Boolean,
    override val password: String?,
    /** The login a registration started from this track begins with. */
    @JvmField val registrationLogin: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val authMethods: List<AuthMethodType>?,
    @JvmField val unsubscribeMailingStatus: UnsubscribeMailingStatus,
    /** Whether the flow may switch from the native screens to the browser. */
    @JvmField val canShowNativeToBrowser: Boolean,
    /** The track a restarted flow came from (turbo sign-in starts over with its own identifier). */
    @JvmField val authTrack: AuthTrack? = null,
) : BaseTrack(properties, login, email, phoneNumber, uid) {

    /** The mailing choice, under the name the routers read. */
    @JvmField
    val unsubscribeMailing: UnsubscribeMailingStatus = unsubscribeMailingStatus

    /** The identifier as the user typed it: a login, or else a phone number. */
    val identifier: String?
        get() = login ?: phoneNumber

    /** The name shown for the account being signed in to, when the device knows it. */
    val displayName: String?
        get() = masterAccount?.loginForDisplay

    /** SMS-code sign-in needs a phone number to send the code to. */
    val isSmsCodeAllowed: Boolean
        get() = phoneNumber != null

    /**
     * Throws IllegalStateException when both login and phone number are null; when both are set,
     * the login wins.
     */
    fun requireIdentifier(): String = checkNotNull(identifier) { "identifier is null" }

    /** The masked login when the backend gave one, else the login; [language] is the UI's. */
    fun formatLogin(language: String): String? = maskedLogin ?: login

    /**
     * Already a sign-in track, so it is returned as it is, with no copy.
     */
    override fun toAuthTrack(): AuthTrack = this

    /**
     * The one-argument form always leaves the login editable.
     */
    fun withLogin(login: String?): AuthTrack = withLogin(login, true)

    fun withLogin(login: String?, isAccountChangeAllowed: Boolean): AuthTrack =
        copy(login = login, isLoginEdited = isAccountChangeAllowed)

    /** The identifier goes in as the login; a phone number is told apart by the backend. */
    fun withIdentifier(identifier: String?, isAccountChangeAllowed: Boolean): AuthTrack =
        withLogin(identifier, isAccountChangeAllowed)

    /**
     * The track's environment is its properties' primary one; a track may only be moved to the
     * environment it already talks to.
     */
    fun withEnvironment(environment: Environment): AuthTrack {
        // Any other environment throws IllegalStateException; a matching one returns this same
        // instance unchanged.
        check(environment == this.environment) { "track environment ${this.environment} is not $environment" }
        return this
    }

    /**
     * The track a neo-phonish password restore goes on with: the typed password is replaced by
     * [passport] (null: the phone is proven by code instead). An AuthTrack carries no social-auth
     * mark, so [fromSocialAuth] leaves nothing else to change.
     */
    @Suppress("UNUSED_PARAMETER")
    fun copyForNeoPhonish(passport: String?, fromSocialAuth: Boolean): AuthTrack = copy(password = passport)

    fun withPassword(password: String?): AuthTrack = copy(password = password)

    fun withTrackId(trackId: String?): AuthTrack = copy(trackId = trackId)

    fun withMasterAccount(masterAccount: MasterAccount?): AuthTrack = copy(masterAccount = masterAccount)

    fun withForceRelogin(forceRelogin: Boolean): AuthTrack = copy(forceRelogin = forceRelogin)

    fun withAvatarUrl(avatarUrl: String?): AuthTrack = copy(avatarUrl = avatarUrl)

    /** The backend's account type for the identifier (e.g. 2 for a lite account). */
    fun withType(accountType: Int): AuthTrack = copy(accountType = accountType)

    fun withAnalyticsFromValue(value: AnalyticsFromValue): AuthTrack = copy(analyticsFromValue = value)

    fun withNativeToBrowserAllowed(allowed: Boolean): AuthTrack = copy(canShowNativeToBrowser = allowed)

    /**
     * The new status is merged into the current one rather than put in its place.
     */
    fun withUnsubscribeMailingStatus(status: UnsubscribeMailingStatus): AuthTrack =
        copy(unsubscribeMailingStatus = unsubscribeMailingStatus.merge(status))

    override fun describeContents(): Int = 0

    /**
     * Write order is the contract with [CREATOR].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // LoginProperties is written with no class marker, so CREATOR must read it first with
        // LoginProperties.CREATOR.
        properties.writeToParcel(out, flags)
        out.writeString(login)
        out.writeString(email)
        // Booleans travel as ints: 1 for true, 0 for false; the reader counts any nonzero value as
        // true.
        out.writeInt(if (isLoginEdited) 1 else 0)
        out.writeString(phoneNumber)
        out.writeString(trackId)
        out.writeParcelable(masterAccount, flags)
        out.writeInt(accountType)
        out.writeString(maskedLogin)
        out.writeString(countryCode)
        // CREATOR reads fromValue and passwordSource back with !!, so a null in either makes
        // restoring throw.
        out.writeString(analyticsFromValue.fromValue)
        // writeValue keeps a null sourceMode, which is read back as Int?.
        out.writeValue(analyticsFromValue.sourceMode)
        out.writeString(analyticsFromValue.passwordSource)
        out.writeInt(if (analyticsFromValue.flag) 1 else 0)
        out.writeString(analyticsFromValue.source)
        out.writeString(uid)
        out.writeInt(if (forceRelogin) 1 else 0)
        out.writeString(password)
        out.writeString(registrationLogin)
        out.writeString(avatarUrl)
        // A null list is read back as null. Methods travel by enum name, so renaming an
        // AuthMethodType makes valueOf throw on a saved track.
        out.writeStringList(authMethods?.map { it.name })
        // The mailing status also travels by name and is read back with valueOf.
        out.writeString(unsubscribeMailingStatus.name)
        out.writeInt(if (canShowNativeToBrowser) 1 else 0)
        // The nested track is written the same way, recursively; null is allowed.
        out.writeParcelable(authTrack, flags)
    }

    /**
     * create starts with the login editable, account type 0, no relogin, mailing NOT_SHOWED and no
     * nested track; a null analytics value becomes AUTHORIZE_BY_LOGIN.
     */
    companion object {

        /** A new sign-in flow for [properties], before anything is typed. */
        @JvmStatic
        fun create(properties: LoginProperties, analyticsFromValue: AnalyticsFromValue?): AuthTrack = AuthTrack(
            properties, null, null, true, null, null, null, 0, null, null,
            analyticsFromValue ?: AnalyticsFromValue.AUTHORIZE_BY_LOGIN, null, false, null, null, null, null, UnsubscribeMailingStatus.NOT_SHOWED, false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthTrack> {
            // Kotlin evaluates arguments left to right, so argument order is read order and must
            // follow writeToParcel field by field.
            override fun createFromParcel(parcel: Parcel): AuthTrack = AuthTrack(
                LoginProperties.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(MasterAccount::class.java.classLoader),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                AnalyticsFromValue(
                    parcel.readString()!!,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                ),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()?.map { AuthMethodType.valueOf(it) },
                UnsubscribeMailingStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readParcelable(AuthTrack::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<AuthTrack>(size)
        }
    }
}
