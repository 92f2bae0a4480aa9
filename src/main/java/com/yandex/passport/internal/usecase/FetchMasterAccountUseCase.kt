/*
 * Builds a ModernAccount from a master token by loading user info on the io dispatcher, reporting
 * the fetch to analytics and packing extra values into the account's stash. When the
 * mega-user-info feature is on, the request also asks for children, completion status and the UI
 * language. In that case the result's members go to DatabaseHelper and any upgrade status goes to
 * both the returned account and AccountsUpdater. Params carries the environment, token, social
 * code and analytics source through every step.
 */
package com.yandex.passport.internal.usecase

import androidx.appcompat.widget.b_2
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.LocaleUtils
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.EventReporter2 as EventReporter
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.features.MegaUserInfoFeature
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.stash.StashCell
import domain.CoroutineUseCase

internal class FetchMasterAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getAllUserInfoUseCase: GetAllUserInfoUseCase,
    private val eventReporter: EventReporter,
    private val megaUserInfoFeature: MegaUserInfoFeature,
    private val databaseHelper: DatabaseHelper,
    private val uiLanguage: UiLanguageProvider,
    private val accountsUpdater: AccountsUpdater
) : CoroutineUseCase<FetchMasterAccountUseCase.Params, ModernAccount>(coroutineDispatchers.io) {

    override suspend fun run(parameters: Params): Result<ModernAccount> {
        // The language is resolved only while the feature flag is on; with it off, null goes into
        // the request.
        val language = if (isMegaUserInfoEnabled()) {
            LocaleUtils.getLanguage(uiLanguage.getUiLanguage())
        } else {
            null
        }
        // Result.map passes a failed lookup through unchanged but does not catch exceptions thrown
        // inside the block, such as from reporting or database calls.
        return getAllUserInfoUseCase(
            GetAllUserInfoUseCase.GetAllUserInfoParams(
                masterToken = parameters.masterToken,
                environment = parameters.environment,
                needChildren = isMegaUserInfoEnabled(),
                needCompletionStatus = isMegaUserInfoEnabled(),
                language = language,
                null,
            )
        ).map { megaUserInfo ->
            val userInfo = megaUserInfo.userInfo
            eventReporter.reportAccountFetched(
                fromValue = parameters.analyticsFromValue,
                uid = userInfo.uidValue
            )

            // The stash starts empty, so an account whose alias type is not 12 ends up with no
            // social code cell at all.
            var stash = Stash(emptyMap())
            // Only alias type 12 keeps the social code in the stash
            if (userInfo.primaryAliasType == 12) {
                // A social code of 0 becomes null before encoding, so the cell is written with
                // null; any other code is converted with b_2::c first.
                stash = stash.withValue(
                    StashCell.MAILISH_SOCIAL_CODE,
                    parameters.socialCode.takeIf { it != 0 }?.let(b_2::c),
                    true
                )
            }
            var account = ModernAccount.create(
                parameters.environment,
                parameters.masterToken,
                userInfo,
                stash,
                null
            )

            if (isMegaUserInfoEnabled()) {
                // Children info is keyed by the freshly built account's info, so it uses the uid
                // and data just fetched.
                databaseHelper.updateChildrenInfo(account.accountInfo, megaUserInfo.members)

                megaUserInfo.passportAccountUpgradeStatus?.let { status ->
                    val value = status.ordinal.toString()
                    // The copy keeps the stash built above plus the upgrade status, stored as the
                    // enum ordinal in decimal; for example, ordinal 2 becomes "2".
                    account = account.copy(stash = stash.withValue(StashCell.UPGRADE_STATUS, value, true))
                    // The same cell and value are also handed to AccountsUpdater together with the
                    // updated copy.
                    accountsUpdater.updateStash(
                        account,
                        StashCell.UPGRADE_STATUS to value
                    )
                }
            }

            // The upgrade status cell is present only when the feature was on and the response
            // carried a non-null status.
            account
        }
    }

    /**
     * The flag is read again on each call, once for the language, twice for the request options
     * and once for the post-processing.
     */
    fun isMegaUserInfoEnabled(): Boolean {
        return megaUserInfoFeature.isEnabled()
    }

    /**
     * Also the input type of FetchAndSaveMasterAccountUseCase, which forwards it here unchanged.
     */
    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val socialCode: Int,
        val analyticsFromValue: AnalyticsFromValue
    ) {
        // The social code is an encoded enum value, printed through its helper
        override fun toString(): String =
            "Params(environment=$environment, masterToken=$masterToken, socialCode=${b_2.q(socialCode)}, analyticsFromValue=$analyticsFromValue)"
    }
}
