package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ExternalProvider

/**
 * The backend's answer to "which accounts already use this phone": the [accounts] the user may sign
 * in to instead of registering, and the [registrationFlows] still open to a new account.
 */
class AccountSuggestResult(
    @JvmField val accounts: List<SuggestedAccount>,
    @JvmField val registrationFlows: List<RegistrationFlow>,
) : Parcelable {

    /** A way to register a new account with the phone. */
    enum class RegistrationFlow { PORTAL, NEO_PHONISH }

    /** A way to sign in to a suggested account. */
    enum class AuthMethod { FULL, NEO_PHONISH }

    /** One account that already uses the phone, as the suggestion list shows it. */
    class SuggestedAccount(
        @JvmField val uid: String,
        @JvmField val login: String?,
        @JvmField val avatarUrl: String,
        @JvmField val primaryDisplayName: String,
        @JvmField val secondaryDisplayName: String?,
        @JvmField val accountType: Int,
        @JvmField val socialProvider: ExternalProvider?,
        @JvmField val hasPlus: Boolean,
        @JvmField val authMethods: List<AuthMethod>,
    ) : Parcelable {

        /** The alias type of the account (6: a social account). */
        val type: Int get() = accountType

        /** The social network a social account signs in with. */
        val externalProvider: ExternalProvider? get() = socialProvider

        /** The login to prefill when the account is signed in with its password. */
        val loginHint: String? get() = login

        /** Whether the account can be signed in to at all. */
        fun canAuthorize(): Boolean = authMethods.isNotEmpty()

        /** Whether the account is signed in to by the phone alone (a neo-phonish account). */
        fun isNeoPhonish(): Boolean = authMethods.contains(AuthMethod.NEO_PHONISH)

        /**
         * Write order must match createFromParcel field for field; a new field goes into both at
         * the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(login)
            parcel.writeString(avatarUrl)
            parcel.writeString(primaryDisplayName)
            parcel.writeString(secondaryDisplayName)
            parcel.writeInt(accountType)
            // The provider travels as its enum name and is read back with valueOf; a name with no
            // ExternalProvider constant throws IllegalArgumentException.
            parcel.writeString(socialProvider?.name)
            // Written as 1 or 0; the reader takes only 1 as true.
            parcel.writeInt(if (hasPlus) 1 else 0)
            // An empty method list reads back empty, and canAuthorize is then false.
            parcel.writeStringList(authMethods.map { it.name })
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuggestedAccount> {
                // uid, avatarUrl and primaryDisplayName are read with !!, matching their non-null
                // fields.
                override fun createFromParcel(parcel: Parcel): SuggestedAccount = SuggestedAccount(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()?.let { ExternalProvider.valueOf(it) },
                    parcel.readInt() == 1,
                    parcel.createStringArrayList()!!.map { AuthMethod.valueOf(it) },
                )

                override fun newArray(size: Int): Array<SuggestedAccount?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each account is written through its own writeToParcel and read back with
        // SuggestedAccount.CREATOR.
        parcel.writeTypedList(accounts)
        // Flows travel by enum name too; an unknown name throws on read.
        parcel.writeStringList(registrationFlows.map { it.name })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountSuggestResult> {
            override fun createFromParcel(parcel: Parcel): AccountSuggestResult = AccountSuggestResult(
                parcel.createTypedArrayList(SuggestedAccount.CREATOR)!!,
                parcel.createStringArrayList()!!.map { RegistrationFlow.valueOf(it) },
            )

            override fun newArray(size: Int): Array<AccountSuggestResult?> = arrayOfNulls(size)
        }
    }
}
