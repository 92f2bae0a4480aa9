/*
 * Packs a stored account's public fields into one parcelable value for the application. Each
 * AccountInfo override answers from a constructor property. The partition name falls back to the
 * basic partition when the account lists none. The @get:JvmName annotations rename property
 * getters (for example to uid()), so they don't clash with the interface's same-named getter
 * methods.
 */
package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcelable
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.PassportPartition
import com.yandex.passport.api.UidProvider
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash
import kotlinx.parcelize.Parcelize

/**
 * The account as the library hands it to the application, across the process boundary.
 */
@Parcelize
data class PassportAccountImpl(
    @get:JvmName("uid")
    val uid: Uid,
    @get:JvmName("primaryDisplayName")
    val primaryDisplayName: String?,
    val secondaryDisplayName: String?,
    @get:JvmName("avatarUrl")
    val avatarUrl: String?,
    val isAvatarEmpty: Boolean,
    val nativeDefaultEmail: String?,
    val isYandexoid: Boolean,
    val yandexoidLogin: String?,
    val isBetaTester: Boolean,
    val isAuthorized: Boolean,
    val stash: Stash,
    val androidAccount: Account,
    val accountType: LoginType,
    val socialProviderCode: String?,
    val hasPlus: Boolean,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val publicId: String?,
    val partitions: Partitions,
    val machineReadableLogin: String?,
    val isChild: Boolean,
    val is2faEnabled: Boolean,
    val isSms2faEnabled: Boolean,
    val isRfc2faEnabled: Boolean,
    val hasPassword: Boolean,
) : Parcelable, AccountInfo {

    /** The partition the account belongs to first; the basic one when it names none. */
    override fun getPartitionName(): String = partitions.partitions.firstOrNull()?.value ?: PassportPartition.BASIC_PARTITION

    /** The account's uid as the application sees it. */
    override fun getUid(): UidProvider = uid

    /**
     * Returns the property unchanged; its renamed JVM getter primaryDisplayName() keeps this
     * override's signature distinct.
     */
    override fun getPrimaryDisplayName(): String? = primaryDisplayName

    override fun getAvatarUrl(): String? = avatarUrl

    /**
     * The login reported to the application is the machine-readable one, not a display name, and
     * is null when the account carries none.
     */
    override fun getLogin(): String? = machineReadableLogin

    /**
     * The interface's login type is this class's accountType property.
     */
    override fun getLoginType(): LoginType = accountType
}
