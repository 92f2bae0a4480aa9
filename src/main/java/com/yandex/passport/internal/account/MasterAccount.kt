package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcelable
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.NeedState
import com.yandex.passport.common.account.AccountProvider2
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.stash.StashCell

/**
 * An account stored by the library: a system account of the library's type with a master token.
 * [com.yandex.passport.internal.ModernAccount] carries the full user info; a
 * [com.yandex.passport.internal.LegacyAccount] only what old storage kept.
 *
 * Alias types: 1 portal, 5 lite, 6 social, 7 pdd, 10 phonish, 12 mailish, 24 portal child.
 */
interface MasterAccount : Parcelable, AccountProvider2 {

    /**
     * The uid that reportAccountSelected and reportRemoveAccount send as the "uid" attribute.
     */
    override val uid: Uid

    /**
     * This may be invalid: isAutoLoginExcluded is true for such a token, and requireMasterToken
     * throws on it.
     */
    val masterToken: MasterToken

    /** The account type of old storage ("login", "phone", "social", ...); null for modern rows. */
    val legacyAccountType: String?

    val stash: Stash

    /** The system account this one is stored as. */
    val account: Account

    /**
     * The fallback for primaryDisplayName, and the login returned by getSocialLogin, getLoginHint
     * and getLogin.
     */
    val accountName: String

    /**
     * When null, primaryDisplayName and getDisplayName fall back to accountName.
     */
    val displayLogin: String?

    val partitions: Partitions

    val loginForDisplay: String

    /** A second name worth showing next to the first one, or null. */
    val distinctName: String?

    val isRegularAccount: Boolean

    val loginType: LoginType

    val avatarUrl: String?

    fun toPassportAccount(): PassportAccountImpl

    fun toAccountRow(): AccountRow

    /** The alias type of the account. */
    fun loginCode(): Int

    /** The social provider code ("vk", "fb", ...) of a social account, or null. */
    fun socialSuffix(): String?

    fun getHasExtraFlag(): Boolean

    /** The account's avatar is the default one (the extra flag). */
    val isAvatarEmpty: Boolean
        get() = getHasExtraFlag()

    fun getPrimaryAlias(): String?

    fun getSecondaryAlias(): String?

    fun getPhoneNumber(): String?

    fun getDisplayAlias(): String?

    fun getSessionTimestamp(): Long

    fun getNeedState(): NeedState

    fun isPhone(): Boolean

    fun isSocial(): Boolean

    fun isExternalMail(): Boolean

    fun isPlainLogin(): Boolean

    fun isLogin(): Boolean

    fun isAutoRegistered(): Boolean

    fun isDisabled(): Boolean

    fun getLastSyncTime(): Long

    fun externalProvider(): ExternalProvider?

    fun getExtraName(): String?

    /** The name shown first: the display login, else the account name. */
    val primaryDisplayName: String
        get() = displayLogin ?: accountName

    /**
     * Same as distinctName, so it may be null, unlike the primary name.
     */
    val secondaryDisplayName: String?
        get() = distinctName

    /**
     * Never null, because primaryDisplayName always ends at accountName.
     */
    fun getDisplayName(): String = primaryDisplayName

    /**
     * aliasType, accountType and the isPhonish, isLite, isMailish and isPdd checks all read
     * loginCode() through this property.
     */
    val primaryAliasType: Int
        get() = loginCode()

    val aliasType: Int
        get() = primaryAliasType

    val accountType: Int
        get() = primaryAliasType

    val socialProviderCode: String?
        get() = socialSuffix()

    fun getSocialProvider(): ExternalProvider? = externalProvider()

    /** The login of a social or mailish account: its account name. */
    fun getSocialLogin(): String? = if (isSocial() || isExternalMail()) accountName else null

    /** The login to offer when the account has to sign in again. */
    fun getLoginHint(): String? = accountName

    /** The login a saved password belongs to (smartlock); the account's name. */
    fun getLogin(): String = accountName

    /** Whether the account has a password of its own (social and phonish ones may not). */
    fun hasPassword(): Boolean

    /** The browser can sign in only an account with a password of its own, not a phonish or mailish one. */
    fun getAccountProperties(): AccountProperties =
        AccountProperties(nativeToBrowserEnabled = hasPassword() && !isPhonish && !isMailish)

    /**
     * Null unless an implementation overrides it.
     */
    val publicName: String?
        get() = null

    /**
     * False unless an implementation overrides it.
     */
    fun hasPlus(): Boolean = false

    /**
     * Alias type 10. getAccountProperties keeps phonish accounts away from the browser sign-in.
     */
    val isPhonish: Boolean
        get() = primaryAliasType == 10

    val isLite: Boolean
        get() = primaryAliasType == 5

    val isMailish: Boolean
        get() = primaryAliasType == 12

    val isPdd: Boolean
        get() = primaryAliasType == 7

    /**
     * False by default. canBeChild only tells whether the account may be a child.
     */
    fun isChild(): Boolean = false

    /** Portal accounts (alias types 1 and 24) are the primary ones in account lists. */
    fun isPrimary(): Boolean = primaryAliasType == 1 || primaryAliasType == 24

    /** Only portal accounts may be children of a family. */
    fun canBeChild(): Boolean = isPrimary()

    /** An account without a usable master token cannot sign in by itself. */
    fun isAutoLoginExcluded(): Boolean = masterToken.isInvalid()

    /** Portal accounts are tried first by autologin. */
    fun hasAutoLoginPriority(): Boolean = isPrimary()

    /** The master token, or [com.yandex.passport.common.exception.EmptyResultException] when it is missing. */
    fun requireMasterToken(): MasterToken = masterToken.also { it.requireValue() }

    /**
     * Returns the same object as toPassportAccount.
     */
    fun toAccountResult(): PassportAccountImpl = toPassportAccount()

    /** When the user last postponed the account upgrade (epoch millis), or null if never. */
    val lastUpdateTime: Long?
        get() = stash[StashCell.UPGRADE_POSTPONED_AT]?.toLongOrNull()
}
