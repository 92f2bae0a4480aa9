package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.IntegerProvider
import com.yandex.passport.common.account.AccountEnvironment

/**
 * A backend environment of the sign-in library. Exactly one instance exists for each id, so
 * instances compare by identity; a parcel is read back into the same instance.
 *
 * Ids: 1 production, 2 team production, 3 testing, 4 team testing, 5 rc.
 */
class Environment private constructor(
    val id: Int,
    val name: String,
) : IntegerProvider, Parcelable {

    /**
     * The id is the integer form the library passes around for an environment.
     */
    override fun getInteger(): Int = id

    /** Team (intranet) environments: their accounts live in their own uid ranges. */
    fun isTeam(): Boolean = this == TEAM_PRODUCTION || this == TEAM_TESTING

    /** Team accounts restore their login and password outside the library. */
    fun isLoginRestoreUnavailable(): Boolean = isTeam()

    fun hidesPasswordRestore(): Boolean = isTeam()

    /**
     * when compares instances here, and any environment not listed maps to PRODUCTION.
     */
    fun toCommonEnvironment(): AccountEnvironment = when (this) {
        TEAM_PRODUCTION -> AccountEnvironment.TEAM_PRODUCTION
        TESTING -> AccountEnvironment.TESTING
        TEAM_TESTING -> AccountEnvironment.TEAM_TESTING
        RC -> AccountEnvironment.RC
        else -> AccountEnvironment.PRODUCTION
    }

    /**
     * The constant's name, such as "TESTING".
     */
    override fun toString(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the id is written; reading it back looks up the shared instance, so identity
        // comparison still holds after a parcel.
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val PRODUCTION = Environment(1, "PRODUCTION")

        @JvmField
        val TEAM_PRODUCTION = Environment(2, "TEAM_PRODUCTION")

        @JvmField
        val TESTING = Environment(3, "TESTING")

        @JvmField
        val TEAM_TESTING = Environment(4, "TEAM_TESTING")

        @JvmField
        val RC = Environment(5, "RC")

        /** The environment used when nothing else is configured. */
        @JvmField
        val DEFAULT = PRODUCTION

        /**
         * Declared after the five constants, which initialise in order; placed above them, the
         * list would hold nulls.
         */
        @JvmField
        val environmentsById: Map<Int, Environment> =
            listOf(PRODUCTION, TEAM_PRODUCTION, TESTING, TEAM_TESTING, RC).associateBy { it.id }

        /** An unknown id falls back to production. */
        @JvmStatic
        fun from(id: Int): Environment = environmentsById[id] ?: PRODUCTION

        @JvmStatic
        fun from(provider: IntegerProvider): Environment = from(provider.integer)

        /**
         * Same as from(id).
         */
        @JvmStatic
        fun fromInteger(id: Int): Environment = from(id)

        /**
         * Same as from(id).
         */
        @JvmStatic
        fun of(id: Int): Environment = from(id)

        @JvmField
        val CREATOR: Parcelable.Creator<Environment> = object : Parcelable.Creator<Environment> {
            // An id this map does not know reads back as PRODUCTION rather than failing.
            override fun createFromParcel(parcel: Parcel): Environment = from(parcel.readInt())

            override fun newArray(size: Int): Array<Environment?> = arrayOfNulls(size)
        }
    }
}
