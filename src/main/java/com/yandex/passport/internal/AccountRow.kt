package com.yandex.passport.internal

import android.accounts.Account
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.stash.Stash
import org.json.JSONException
import org.json.JSONObject

/**
 * One stored account as it lies in storage: the system account name, the master token ("-" when
 * there is none) and the user data strings kept next to it.
 *
 * @param uid the serialized [Uid] ("<environment id>:<value>") of a modern account
 * @param userInfoMeta "<retrieval time in seconds>:<eTag>" of the user info body
 * @param legacyAccountType the account type of old storage, null for modern accounts
 * @param legacyEnvironment the environment id of an old-storage account
 */
data class AccountRow(
    @JvmField val name: String,
    @JvmField val token: String?,
    @JvmField val uid: String?,
    @JvmField val userInfoBody: String?,
    @JvmField val userInfoMeta: String?,
    @JvmField val stashBody: String?,
    @JvmField val legacyAccountType: String?,
    @JvmField val legacyEnvironment: Int?,
    @JvmField val legacyExtraDataBody: String?,
) {

    /**
     * Every row maps to the library's account type, whatever legacyAccountType holds.
     */
    fun toAccount(): Account = Account(name, AndroidAccountManagerHelper.ACCOUNT_TYPE)

    /**
     * A row with a uid and a readable user info body is a [ModernAccount]; otherwise a row of old
     * storage becomes a [LegacyAccount]. A row that is neither gives null.
     */
    fun toMasterAccount(): MasterAccount? {
        val masterToken = MasterToken.create(token)
        val stash = parseStash(stashBody)
        val parsedUid = uid?.let { Uid.fromSerialized(it) }
        if (parsedUid != null && userInfoBody != null) {
            // A body that cannot be parsed does not throw; the row falls through to the
            // old-storage path.
            val userInfo = try {
                UserInfo.parseUserInfo(userInfoBody, userInfoMeta)
            } catch (e: Exception) {
                null
            }
            if (userInfo != null) {
                return ModernAccount(name, parsedUid, masterToken, userInfo, stash)
            }
        }
        // A row with no usable user info and no legacy type gives no account.
        if (legacyAccountType == null) {
            return null
        }
        val extraData = LegacyExtraData.from(legacyExtraDataBody)
        // A serialized uid wins. Otherwise the extra data's value is used, and only if it is
        // positive; with neither, the row gives null.
        val legacyUid = parsedUid
            ?: extraData.uidValue?.takeIf { it > 0 }?.let {
                // A missing legacy environment counts as production.
                Uid.create(Environment.from(legacyEnvironment ?: Environment.PRODUCTION.id), it)
            }
            ?: return null
        return LegacyAccount(name, legacyUid, masterToken, legacyAccountType, extraData, stash)
    }

    /**
     * The token, user info and stash are not printed.
     */
    override fun toString(): String =
        "AccountRow(name=$name, uid=$uid, legacyAccountType=$legacyAccountType)"

    private companion object {
        /** The stash is a flat JSON object of strings; an unreadable body gives an empty stash. */
        fun parseStash(body: String?): Stash {
            if (body.isNullOrEmpty()) {
                return Stash(emptyMap())
            }
            return try {
                val json = JSONObject(body)
                // One bad entry raises JSONException and empties the whole stash, not just that
                // key.
                Stash(json.keys().asSequence().associateWith { json.getString(it) })
            } catch (e: JSONException) {
                Stash(emptyMap())
            }
        }
    }
}
