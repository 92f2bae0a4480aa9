/*
 * Wraps one account whose backend user info is held in full and answers the MasterAccount queries
 * from that UserInfo, its uid, master token and stash. Many getters choose their answer by
 * userInfo.primaryAliasType, and some return fixed values, such as no phone number and never
 * disabled. The account leaves in three forms: toPassportAccount for the public API, toAccountRow
 * for storage (read back by AccountRow.toMasterAccount), and a parcel whose field order
 * writeToParcel and CREATOR share. create() derives the system account name from the user info.
 */
package com.yandex.passport.internal

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.NeedState
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.stash.StashCell

/**
 * An account with the full user info the backend returned for it. [name] is the name of the
 * system account it is stored as.
 */
data class ModernAccount(
    val name: String,
    override val uid: Uid,
    override val masterToken: MasterToken,
    @JvmField val userInfo: UserInfo,
    override val stash: Stash,
) : MasterAccount {

    /**
     * Built once from name at construction; a copy with another name builds its own.
     */
    override val account: Account = Account(name, AndroidAccountManagerHelper.ACCOUNT_TYPE)

    override val accountName: String
        get() = name

    override val legacyAccountType: String?
        get() = null

    /** The name the account's family members are stored under. */
    val accountInfo: String
        get() = name

    /** Modern accounts keep no linkage rules of their own. */
    @JvmField
    val linkage: AccountPermissions = AccountPermissions.empty()

    /** The same user data in the form old storage used. */
    val legacyExtraData: LegacyExtraData
        get() = LegacyExtraData(
            uid.value,
            userInfo.displayName,
            userInfo.normalizedDisplayLogin,
            userInfo.avatarUrl,
            userInfo.isAvatarEmpty,
            userInfo.nativeDefaultEmail,
            userInfo.isBetaTester,
            null,
            userInfo.retrievalTime.seconds,
        )

    override val displayLogin: String?
        get() = userInfo.displayLogin

    override val primaryDisplayName: String
        get() = userInfo.displayName

    override val secondaryDisplayName: String?
        get() = distinctName

    override val partitions: Partitions
        get() = userInfo.partitions

    /**
     * Alias types 6 and 12 show an empty login; every other type shows the display login, falling
     * back to the system account name when there is none.
     */
    override val loginForDisplay: String
        get() = when (userInfo.primaryAliasType) {
            // Social and mailish accounts have no login of their own to show.
            6, 12 -> ""
            else -> userInfo.displayLogin ?: name
        }

    /**
     * The normalized login wins over the email whenever it is set, even when it equals the display
     * name: login "x" with display name "x" gives null, and the email is then not consulted.
     */
    override val distinctName: String?
        get() {
            val second = userInfo.normalizedDisplayLogin ?: userInfo.nativeDefaultEmail
            return if (second != null && second != userInfo.displayName) second else null
        }

    /**
     * True only for alias types 1, 5, 7 and 24; any other type, including unknown ones, is not
     * regular.
     */
    override val isRegularAccount: Boolean
        get() = when (userInfo.primaryAliasType) {
            1, 5, 7, 24 -> true
            else -> false
        }

    override val loginType: LoginType
        get() = LoginType.LoginTypeResolver().fromAliasType(userInfo.primaryAliasType, false)

    /** The backend's picture URL, also when the account has no own avatar ([isAvatarEmpty]). */
    override val avatarUrl: String?
        get() = userInfo.avatarUrl

    override val primaryAliasType: Int
        get() = userInfo.primaryAliasType

    override val socialProviderCode: String?
        get() = userInfo.socialProviderCode

    /**
     * A first name alone is returned as is, first "A" with last "B" gives "A B", and a missing
     * first name gives null even when a last name is set.
     */
    override val publicName: String?
        get() = userInfo.firstName?.let { first -> userInfo.lastName?.let { "$first $it" } ?: first }

    override fun hasPassword(): Boolean = userInfo.hasPassword

    override fun loginCode(): Int = userInfo.primaryAliasType

    override fun socialSuffix(): String? = userInfo.socialProviderCode

    /**
     * Reports the same flag that LegacyExtraData exposes as extraFlag.
     */
    override fun getHasExtraFlag(): Boolean = userInfo.isAvatarEmpty

    override fun getPrimaryAlias(): String? = userInfo.displayLogin

    override fun getSecondaryAlias(): String? = userInfo.normalizedDisplayLogin

    override fun getPhoneNumber(): String? = null

    override fun getDisplayAlias(): String? = userInfo.displayLogin ?: userInfo.displayName

    override fun getSessionTimestamp(): Long = userInfo.xTokenIssuedAt.toLong()

    /** The upgrade status last stored for the account; not needed when none is stored. */
    override fun getNeedState(): NeedState {
        // The stash keeps the status as the ordinal of a NeedState; a missing cell, text that is
        // not a number, or an ordinal outside the enum gives NOT_NEEDED.
        val ordinal = stash[StashCell.UPGRADE_STATUS]?.toIntOrNull() ?: return NeedState.NOT_NEEDED
        return NeedState.values().getOrNull(ordinal) ?: NeedState.NOT_NEEDED
    }

    override fun isPhone(): Boolean = userInfo.primaryAliasType == 10

    override fun isSocial(): Boolean = userInfo.primaryAliasType == 6

    override fun isExternalMail(): Boolean = userInfo.primaryAliasType == 12

    override fun isPlainLogin(): Boolean = userInfo.primaryAliasType == 1

    override fun isLogin(): Boolean = userInfo.primaryAliasType == 7

    override fun isAutoRegistered(): Boolean = false

    override fun isDisabled(): Boolean = false

    override fun getLastSyncTime(): Long = userInfo.retrievalTime.millis

    /**
     * Null when the account has no social provider code.
     */
    override fun externalProvider(): ExternalProvider? =
        userInfo.socialProviderCode?.let { SocialConfiguration.fromCode(it) }

    override fun getExtraName(): String? = userInfo.normalizedDisplayLogin

    override fun hasPlus(): Boolean = userInfo.hasPlus

    override fun isChild(): Boolean = userInfo.isChild

    /**
     * For alias type 12 the hint is the native default email; otherwise it is the display login,
     * and both fall back to the system account name.
     */
    override fun getLoginHint(): String? = when (userInfo.primaryAliasType) {
        12 -> userInfo.nativeDefaultEmail ?: name
        else -> userInfo.displayLogin ?: name
    }

    /**
     * Arguments are positional and must keep the constructor's order; the yandexoid flag comes
     * from whether a yandexoid login is present, and the token flag from whether the master token
     * has a value.
     */
    override fun toPassportAccount(): PassportAccountImpl = PassportAccountImpl(
        uid,
        primaryDisplayName,
        secondaryDisplayName,
        avatarUrl,
        userInfo.isAvatarEmpty,
        userInfo.nativeDefaultEmail,
        userInfo.yandexoidLogin != null,
        userInfo.yandexoidLogin,
        userInfo.isBetaTester,
        masterToken.value != null,
        stash,
        account,
        loginType,
        userInfo.socialProviderCode,
        userInfo.hasPlus,
        userInfo.firstName,
        userInfo.lastName,
        userInfo.birthday,
        userInfo.publicId,
        userInfo.partitions,
        userInfo.machineReadableLogin,
        userInfo.isChild,
        userInfo.is2faEnabled,
        userInfo.isSms2faEnabled,
        userInfo.isRfc2faEnabled,
        userInfo.hasPassword,
    )

    /**
     * The three legacy fields stay null, so AccountRow.toMasterAccount rebuilds a ModernAccount
     * whenever the uid and the user info body parse; the token is written with a dash when it has
     * no value, and the meta string pairs the retrieval time with the eTag.
     */
    override fun toAccountRow(): AccountRow = AccountRow(
        name,
        masterToken.valueOrDash(),
        uid.toSerializedString(),
        userInfo.body,
        UserInfo.toStorageString(userInfo.retrievalTime, userInfo.eTag),
        stash.toJson(),
        null,
        null,
        null,
    )

    override fun describeContents(): Int = 0

    /**
     * The write order (name, uid, token, user info, stash) must match the read order in CREATOR,
     * because a parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        uid.writeToParcel(parcel, flags)
        parcel.writeParcelable(masterToken, flags)
        userInfo.writeToParcel(parcel, flags)
        stash.writeToParcel(parcel, flags)
    }

    companion object {

        /**
         * The system account is named after the display login (for a portal account) or the
         * display name, unless [legacyAccountName] keeps an older name.
         */
        @JvmStatic
        fun create(
            environment: Environment,
            masterToken: MasterToken,
            userInfo: UserInfo,
            stash: Stash,
            legacyAccountName: String?,
        ): ModernAccount {
            val uid = Uid.create(environment, userInfo.uidValue)
            // A legacy name always wins; otherwise an empty or null display login falls through to
            // the display name, so a display login of "" gives the display name.
            val name = legacyAccountName ?: userInfo.displayLogin?.takeIf { it.isNotEmpty() } ?: userInfo.displayName
            return ModernAccount(name, uid, masterToken, userInfo, stash)
        }

        /**
         * The same as the other create, with the parameters in another order and an empty stash.
         */
        @JvmStatic
        fun create(
            environment: Environment,
            userInfo: UserInfo,
            masterToken: MasterToken,
            legacyAccountName: String?,
        ): ModernAccount = create(environment, masterToken, userInfo, Stash(emptyMap()), legacyAccountName)

        @JvmField
        val CREATOR: Parcelable.Creator<ModernAccount> = object : Parcelable.Creator<ModernAccount> {
            // Reads in writeToParcel's order; the non-null assertions rely on writeToParcel always
            // writing a name and a token.
            override fun createFromParcel(parcel: Parcel): ModernAccount = ModernAccount(
                parcel.readString()!!,
                Uid.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ModernAccount::class.java.classLoader)!!,
                UserInfo.CREATOR.createFromParcel(parcel),
                Stash.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ModernAccount?> = arrayOfNulls(size)
        }
    }
}
