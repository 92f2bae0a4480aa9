package com.yandex.passport.internal.ui.bouncer.model

import android.content.Intent
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties

/**
 * What the user (or the activity) asks of the bouncer screen: the wishes the wish source collects
 * and the model maps to actions. Kotlin version of BouncerAction2.java, for the Kotlin slabs that
 * name the singleton wishes as objects.
 */
sealed interface BouncerAction2 {
    /**
     * The object wishes compare by identity and the data class wishes by their fields.
     */
    object Back : BouncerAction2

    object Cancel : BouncerAction2

    object Retry : BouncerAction2

    object Dismiss : BouncerAction2

    object AddNewAccount : BouncerAction2

    object Restart : BouncerAction2

    /**
     * Sent only on a fresh activity start, not after re-creation.
     */
    data class ActivityOpen(@JvmField val loginProperties: LoginProperties) : BouncerAction2

    data class OnChallengeResult(@JvmField val uid: Uid, @JvmField val result: Boolean) : BouncerAction2

    /**
     * code is the activity result code of the fallback screen; data may be null.
     */
    data class OnFallbackResult(@JvmField val code: Int, @JvmField val data: Intent?) : BouncerAction2

    data class SelectAccount(@JvmField val selectedAccount: MasterAccount) : BouncerAction2

    data class DeleteAccount(@JvmField val accountToDelete: MasterAccount) : BouncerAction2

    data class SelectChild(
        @JvmField val selectedChild: AccountModel.ChildAccount,
        @JvmField val loginProperties: LoginProperties,
    ) : BouncerAction2
}
