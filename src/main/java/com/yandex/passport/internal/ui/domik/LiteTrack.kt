/*
 * Holds the state of a lite registration track: login properties, identity strings, name, gender,
 * data-necessity info, a phone requirement, two counters, country and mailing-unsubscribe status.
 * Its with* and copy helpers build copies with the data-class copy(). Each one reassigns password
 * by hand, because password is a body property that copy() does not carry over. toAuthTrack maps
 * the track onto an AuthTrack tagged LITE_TRACK. The track parcels itself field by field, and
 * CREATOR reads the fields back in the same order; password is never written.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.properties.LoginProperties

data class LiteTrack(
    override val properties: LoginProperties,
    override val login: String?,
    override val email: String?,
    override val phone: String?,
    override val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: Int,
    val dataNecessity: LiteDataNecessity?,
    val isPhoneRequired: Boolean,
    val firstCount: Int,
    val secondCount: Int,
    val country: String?,
    val unsubscribeMailing: UnsubscribeMailingStatus
) : BaseTrack(properties, login, email, phone, uid) {

    override fun toAuthTrack(): AuthTrack {
        // The arguments are positional. Only properties, login, email, phone, gender, country, uid
        // and unsubscribeMailing come from this track, and the rest are fixed false, true or null
        // values. firstName, lastName, dataNecessity, isPhoneRequired and both counters are not
        // passed on.
        return AuthTrack(
            properties,
            login,
            email,
            false,
            phone,
            null,
            null,
            gender,
            null,
            country,
            AnalyticsFromValue.LITE_TRACK,
            uid,
            true,
            null,
            null,
            null,
            null,
            unsubscribeMailing,
            false
        )
    }

    /**
     * This is read from properties on every access, so it always matches the properties the track
     * holds.
     */
    override val environment: Environment get() = properties.filter.environment

    /** The password chosen on the lite registration screens; it is not parcelled. */
    override var password: String? = null
        private set

    /**
     * Either argument can be passed alone. copyWith(password = p) keeps the current phone, and
     * copyWith(phoneNumber = n) keeps the current password. A null argument is stored as given.
     */
    fun copyWith(phoneNumber: String? = phone, password: String? = this.password): LiteTrack =
        copy(phone = phoneNumber).also { it.password = password }

    /** A lite track talks to its properties' environment; it may only be "moved" to that one. */
    fun withEnvironment(environment: Environment): LiteTrack {
        // Any other environment throws IllegalStateException. On a match the same instance is
        // returned, not a copy.
        check(environment == this.environment) { "track environment ${this.environment} is not $environment" }
        return this
    }

    /**
     * Same as withUnsubscribeMailing.
     */
    fun withUnsubscribeMailingStatus(value: UnsubscribeMailingStatus) = withUnsubscribeMailing(value)

    /**
     * The new status is combined with the current one through merge rather than simply replacing
     * it.
     */
    fun withUnsubscribeMailing(value: UnsubscribeMailingStatus) =
        copy(
            unsubscribeMailing = unsubscribeMailing.merge(value)
        ).also { it.password = password }

    /**
     * Sets isPhoneRequired and keeps the password, which copy() alone would leave null.
     */
    fun withRequiredFlag() =
        copy(
            isPhoneRequired = true
        ).also { it.password = password }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        properties.writeToParcel(out, flags)
        out.writeString(login)
        out.writeString(email)
        out.writeString(phone)
        out.writeString(uid)
        out.writeString(firstName)
        out.writeString(lastName)
        // 0 stands for no value, anything else is written by its name
        if (gender == 0) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This string is turned back into a gender by b_2.t in CREATOR, so the two must stay
            // paired.
            out.writeString(androidx.appcompat.widget.b_2.o(gender))
        }
        val dataNecessity = this.dataNecessity
        if (dataNecessity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dataNecessity.writeToParcel(out, flags)
        }
        // The boolean is written as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (isPhoneRequired) 1 else 0)
        out.writeInt(firstCount)
        out.writeInt(secondCount)
        out.writeString(country)
        // The enum is written by name. On read, a null name throws at the !! and an unknown name
        // makes valueOf throw.
        out.writeString(unsubscribeMailing.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteTrack> {
            // Arguments are read positionally in write order. A track rebuilt from a parcel has
            // password null, since the password is never written.
            override fun createFromParcel(parcel: Parcel): LiteTrack = LiteTrack(
                LoginProperties.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) 0 else androidx.appcompat.widget.b_2.t(parcel.readString()),
                if (parcel.readInt() == 0) null else LiteDataNecessity.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                UnsubscribeMailingStatus.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<LiteTrack>(size)
        }
    }
}
