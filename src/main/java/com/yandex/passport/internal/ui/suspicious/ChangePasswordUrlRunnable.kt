package com.yandex.passport.internal.ui.suspicious

import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.interaction.AccountsInteraction
import com.yandex.passport.internal.properties.AuthorizationUrlProperties
import com.yandex.passport.internal.ui.DomikUi

/**
 * The background step of the suspicious-enter screen's "change password": builds the page of the
 * account [uid] (an auth url that ends on the frontend's return url) and hands it to the
 * interaction's result callback, any failure to its error callback.
 */
internal class ChangePasswordUrlRunnable(
    private val interaction: AccountsInteraction,
    private val uid: Long,
) : Runnable {

    override fun run() {
        try {
            // A missing account becomes an exception, so it reaches the error callback the same
            // way as any other failure.
            val account = interaction.accountsRetriever.retrieve().findMasterAccountById(uid)
                ?: throw Exception("Account with uid $uid not found")
            // The environment comes from the account's own uid, so the page and its return url
            // belong to the account's environment.
            val environment = account.uid.environment
            val frontendClient = interaction.clientChooser.getFrontendClient(environment)
            val properties = AuthorizationUrlProperties.Builder().apply {
                setUid(account.uid)
                returnUrl = frontendClient.getReturnUrl().toString()
                // The domain for the page follows the device locale.
                tld = LocaleDomainMapper().getDomainForLocale(interaction.contextUtils.locale)
            }.build()
            val url = interaction.personProfileHelper.resolveAuthUrl(properties)
            // Both callbacks are nullable. When one is not set, the result or error is dropped.
            interaction.onSuspiciousEnter?.invoke(
                ChangePasswordData(url.toString(), frontendClient.getBaseUri(), environment)
            )
        } catch (e: Exception) {
            // Every exception is caught here, including those from the retriever and the URL
            // builder, so the runnable never throws.
            interaction.onError?.invoke(DomikUi().exceptionToErrorCode(e))
        }
    }
}
