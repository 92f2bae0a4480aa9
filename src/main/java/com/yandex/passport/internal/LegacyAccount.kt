/*
 * Wraps an account in the legacy format, built from a name, uid, master token, type string and
 * extra data, as a MasterAccount. Most derived values start from the type string: loginCode turns
 * it into a numeric code, and that code drives loginType and the is* checks. socialSuffix and
 * externalProvider read the provider from the domain part of the name. Values this format does not
 * hold come back as fixed nulls, zeros or false. It converts to PassportAccountImpl and
 * AccountRow, and it round-trips through a Parcel in a fixed field order.
 */
package com.yandex.passport.internal

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.NeedState
import com.yandex.passport.api.PassportPartitions
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash

data class LegacyAccount @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE) constructor(
    val name: String,
    override val uid: Uid,
    override val masterToken: MasterToken,
    override val legacyAccountType: String,
    val legacyExtraData: LegacyExtraData,
    override val stash: Stash
) : MasterAccount, Parcelable {

    /**
     * Built once per instance from the name under the shared account type, so two legacy accounts
     * with the same name map to equal Android accounts.
     */
    override val account = Account(name, AndroidAccountManagerHelper.ACCOUNT_TYPE)

    override val accountName get() = name

    override val displayLogin: String?
        get() {
            // A phone account always shows its name, even when a display name is stored; every
            // other type prefers the stored display name.
            if (legacyExtraData.displayName != null && legacyAccountType != "phone") {
                return legacyExtraData.displayName
            }
            return name
        }

    /**
     * Values this format lacks are filled with fixed defaults. The token counts as present only
     * when its value is non-null, and a missing yandexoid or beta-tester flag counts as false.
     */
    override fun toPassportAccount(): PassportAccountImpl {
        return PassportAccountImpl(
            uid,
            displayLogin,
            distinctName,
            legacyExtraData.extraName,
            getHasExtraFlag(),
            null,
            legacyExtraData.isYandexoid ?: false,
            "",
            legacyExtraData.isBetaTester ?: false,
            masterToken.value != null,
            stash,
            account,
            loginType,
            null,
            false,
            null,
            null,
            null,
            null,
            partitions,
            null,
            false,
            false,
            false,
            false,
            true,
        )
    }

    override val partitions: Partitions
        get() = PassportPartitions.PartitionConstants.primaryPartitions

    override val loginForDisplay: String
        get() {
            if (legacyAccountType == "social" || legacyAccountType == "external_mail") {
                // Для привязанных аккаунтов не показываем логин.
                return ""
            }
            return name
        }

    override val distinctName: String?
        get() {
            // Null when the name adds nothing: with no stored display name, displayLogin falls
            // back to name, and this returns null.
            return if (name != displayLogin) name else null
        }

    override val isRegularAccount: Boolean
        get() {
            // Any type other than these three counts as regular, including unknown strings.
            return legacyAccountType != "external_mail" &&
                    legacyAccountType != "phone" &&
                    legacyAccountType != "social"
        }

    /** Only a regular account has a password of its own; phone, social and external-mail ones sign in otherwise. */
    override fun hasPassword(): Boolean = isRegularAccount

    /**
     * Columns this format does not hold go in as null. The token is written through valueOrDash,
     * the environment as its integer and the extra data in serialized form.
     */
    override fun toAccountRow(): AccountRow {
        return AccountRow(
            name,
            masterToken.valueOrDash(),
            null,
            null,
            null,
            null,
            legacyAccountType,
            uid.environment.integer,
            legacyExtraData.serialize()
        )
    }

    override fun loginCode(): Int {
        when (legacyAccountType) {
            "login" -> return if (uid.value >= 1130000000000000L) 7 else (if (name.contains("@")) 5 else 1)
            "phone" -> return 10
            "social" -> return 6
            "external_mail" -> return 12
            "team" -> return 1
        }
        // An unrecognised type falls back to the same uid and '@' rule as "login".
        return if (uid.value >= 1130000000000000L) 7 else (if (name.contains("@")) 5 else 1)
    }

    override fun socialSuffix(): String? {
        if (legacyAccountType != "social") return null
        if (name.contains("@")) {
            val suffix = name.substring(name.lastIndexOf('@'))
            return socialSuffixes.get(suffix)
        }
        return null
    }

    override fun getHasExtraFlag() = legacyExtraData.extraFlag ?: false

    /**
     * Recomputed from loginCode on every read; it is not stored.
     */
    override val loginType: LoginType
        get() = LoginType.LoginTypeResolver().fromAliasType(loginCode(), false)

    /**
     * This getter and the ones below it return constants and read no field.
     */
    override val avatarUrl: String? get() {
        return null
    }

    override fun getPrimaryAlias(): String? {
        return null
    }

    override fun getSecondaryAlias(): String? {
        return null
    }

    override fun getPhoneNumber(): String? {
        return null
    }

    override fun getDisplayAlias(): String? {
        return null
    }

    override fun getSessionTimestamp(): Long {
        return 0
    }

    override fun getNeedState(): NeedState {
        return NeedState.NOT_NEEDED
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each is* check compares loginCode, so a "team" account reports isPlainLogin, and an unknown
     * type follows the "login" rule.
     */
    override fun isPhone(): Boolean {
        return loginCode() == 10
    }

    override fun isSocial(): Boolean {
        return loginCode() == 6
    }

    override fun isExternalMail(): Boolean {
        return loginCode() == 12
    }

    override fun isPlainLogin(): Boolean {
        return loginCode() == 1
    }

    override fun isLogin(): Boolean {
        return loginCode() == 7
    }

    override fun isAutoRegistered(): Boolean {
        return false
    }

    override fun isDisabled(): Boolean {
        return false
    }

    override fun getLastSyncTime(): Long {
        return 0
    }

    /**
     * Non-null only for a social account whose suffix is in socialSuffixes;
     * SocialConfiguration.fromCode then resolves that code.
     */
    override fun externalProvider(): ExternalProvider? {
        val suffix = socialSuffix()
        if (suffix != null) {
            return SocialConfiguration.fromCode(suffix)
        }
        return null
    }

    override fun getExtraName(): String? {
        return legacyExtraData.extraName
    }

    /**
     * The write order must match the reads in createFromParcel; moving one field shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        uid.writeToParcel(out, flags)
        out.writeParcelable(masterToken, flags)
        out.writeString(legacyAccountType)
        legacyExtraData.writeToParcel(out, flags)
        stash.writeToParcel(out, flags)
    }

    class LegacyAccountCreator : Parcelable.Creator<LegacyAccount> {

        override fun createFromParcel(parcel: Parcel): LegacyAccount {
            // Each !! throws if the parcel gives null for a required field, so only parcels laid
            // out as writeToParcel writes them read back without error.
            return LegacyAccount(
                parcel.readString()!!,
                Uid.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<MasterToken>(LegacyAccount::class.java.getClassLoader())!!,
                parcel.readString()!!,
                LegacyExtraData.CREATOR.createFromParcel(parcel),
                Stash.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LegacyAccount?> {
            return arrayOfNulls<LegacyAccount>(size)
        }


    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LegacyAccount> = LegacyAccountCreator()
        /**
         * Keys include the leading '@' because socialSuffix looks up the substring that starts at
         * the last '@'.
         */
        private val socialSuffixes: HashMap<String, String> = HashMap<String, String>()

        init {
            socialSuffixes.put("@vk.com", "vk")
            socialSuffixes.put("@fb.com", "fb")
            socialSuffixes.put("@tw.com", "tw")
            socialSuffixes.put("@mr.com", "mr")
            socialSuffixes.put("@gg.com", "gg")
            socialSuffixes.put("@ok.com", "ok")
        }
    }
}
