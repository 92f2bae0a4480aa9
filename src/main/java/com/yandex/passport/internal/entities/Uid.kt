/*
 * Identifies an account by a positive long value plus its Environment. It converts to and from a
 * colon-separated string, a Bundle entry, a Parcel and the public UidProvider type. Every path
 * ends in the constructor, whose init check rejects values of zero or below. For Account2 callers,
 * getToken maps the environment to an AccountEnvironment.
 */
package com.yandex.passport.internal.entities

import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFormatException
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.yandex.passport.api.UidProvider
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.account.Account2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.util.ClassLoaderUtil

@kotlinx.serialization.Serializable(with = UidSerializer::class)
data class Uid @VisibleForTesting internal constructor(
    @JvmField val environment: Environment,
    @JvmField val value: Long,
) : UidProvider, Account2, Parcelable {

    override fun getEnvironment(): Environment = environment

    override fun getValue(): Long = value

    init {
        // Throws IllegalArgumentException for 0 or a negative value, including one read from a
        // Parcel or passed to fromValue.
        require(value > 0) {
            "uid value must be a positive number"
        }
    }

    /**
     * The format is the environment id, a colon, then the value; fromSerialized parses it back.
     */
    fun toSerializedString(): String = "${environment.id}:$value"

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Stored under KEY_UID, the same key extractFromBundle reads.
        bundle.putParcelable(KEY_UID, this)
        return bundle
    }

    override fun getToken(): AccountEnvironment {
        return when (environment) {
            Environment.PRODUCTION -> AccountEnvironment.PRODUCTION
            Environment.TESTING -> AccountEnvironment.TESTING
            Environment.RC -> AccountEnvironment.RC
            Environment.TEAM_PRODUCTION -> AccountEnvironment.TEAM_PRODUCTION
            Environment.TEAM_TESTING -> AccountEnvironment.TEAM_TESTING
            else -> error("Unknown env: $environment")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(environment, flags)
        parcel.writeLong(value)
    }

    companion object {
        fun fromSerialized(serialized: String): Uid? {
            val colonPos = serialized.indexOf(':')
            // Rejects a missing colon (index -1), a leading colon such as ":5" and a trailing
            // colon such as "5:".
            if (colonPos < 1 || colonPos == serialized.length - 1) {
                return null
            }
            val envStr = serialized.substring(0, colonPos)
            val valueStr = serialized.substring(colonPos + 1)
            // A non-numeric value such as "2:abc", or one that overflows Long, returns null.
            val value = try {
                valueStr.toLong()
            } catch (e: NumberFormatException) {
                return null
            }
            if (value <= 0) return null // contract for Uid
            // The environment part is lenient: "x:7", or an id absent from environmentsById, falls
            // back to PRODUCTION instead of failing.
            val env = try {
                val envCode = envStr.toInt()
                if (Environment.environmentsById.containsKey(envCode)) {
                    Environment.environmentsById[envCode]!!
                } else {
                    Environment.PRODUCTION
                }
            } catch (e: NumberFormatException) {
                Environment.PRODUCTION
            }
            return create(env, value)
        }

        fun fromBundle(bundle: Bundle): Uid = extractFromBundle(bundle)
                ?: throw ParcelFormatException("Invalid parcelable Uid in the bundle")

        fun fromValue(value: Long): Uid {
            // Team accounts occupy dedicated uid ranges
            val environment = if (value in 1_100_000_000_000_000..1_109_999_999_999_999) {
                Environment.TEAM_TESTING
            } else if (value in 1_120_000_000_000_000..1_129_999_999_999_999) {
                Environment.TEAM_PRODUCTION
            } else {
                Environment.PRODUCTION
            }
            return Uid(environment, value)
        }

        fun extractFromBundle(bundle: Bundle): Uid? = bundle.run {
            // Setting the class loader first lets the Bundle unparcel the Uid class; getParcelable
            // returns null when nothing is stored under KEY_UID.
            classLoader = ClassLoaderUtil.getClassLoader()
            getParcelable(KEY_UID)
        }

        fun fromPassportUid(passportUid: UidProvider): Uid = Uid(
            environment = Environment.from(passportUid.environment),
            value = passportUid.value
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Uid> = object : Parcelable.Creator<Uid> {

            override fun createFromParcel(parcel: Parcel): Uid = with(parcel) {
                val environment = parcel.readParcelable<Environment>(Uid::class.java.classLoader)!!
                val value = parcel.readLong()
                // Going through create applies the positive-value check to Parcel data as well.
                return create(environment, value)
            }

            override fun newArray(size: Int): Array<Uid?> = arrayOfNulls(size)
        }

        private const val KEY_UID = "passport-uid"

        /**
         * Public route to the internal constructor; the from overloads below only delegate to
         * these factories.
         */
        fun create(environment: Environment, value: Long): Uid = Uid(environment, value)

        fun from(environment: Environment, value: Long): Uid = create(environment, value)

        fun from(value: Long): Uid = fromValue(value)

        fun from(bundle: Bundle): Uid = fromBundle(bundle)

        fun from(passportUid: UidProvider): Uid = fromPassportUid(passportUid)

    }
}
