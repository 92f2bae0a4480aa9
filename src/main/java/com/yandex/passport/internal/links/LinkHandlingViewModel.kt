/*
 * Turns an incoming deeplink into a result the UI observes, once the device's accounts have
 * loaded. onFirstStart queues an async account load, and the interaction then calls
 * onAccountsLoaded. That callback pairs the selected and relevant accounts with the link mode,
 * target URI and browser name from the deeplink, and posts them to linkHandlingResult.
 * launchBrowser reads that posted value to choose a browser package, so before a value exists it
 * opens the URL with no preferred browser.
 */
package com.yandex.passport.internal.links

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.yandex.passport.internal.AccountRowCollection
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.interaction.AccountsSelectionInteraction
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.reporters.LinkHandlingReporter
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.legacy.task.Task

/**
 * cardUri is the incoming deeplink; it is parsed only when the accounts finish loading.
 */
internal class LinkHandlingViewModel(
    private val currentAccountManager: SelectedAccountRepository,
    accountsRetriever: AccountsRetriever,
    private val reporter: LinkHandlingReporter,
    private val cardUri: Uri
) : BaseViewModel() {

    /**
     * Fires once per posted result, and launchBrowser also reads its latest value as state.
     */
    val linkHandlingResult = SingleLiveEvent<LinkHandlingResult>()

    /**
     * Registered with the base view model, with onAccountsLoaded as its callback.
     */
    private val loadAccountsInteraction = registerInteraction(AccountsSelectionInteraction(
        accountsRetriever,
        ::onAccountsLoaded))

    /**
     * Compares the deeplink path exactly against each mode's path; an unknown path throws inside
     * onAccountsLoaded, so no result is posted.
     */
    private fun parseMode(cardUri: Uri): LinkMode {
        return LinkMode.values().firstOrNull { it.path == cardUri.path }
            ?: throw UnsupportedOperationException("Unknown deeplink $cardUri")
    }

    /**
     * For AUTH_QR the deeplink itself is the target; for AUTH_QR_WITHOUT_QR the target is the URI
     * in its "url" query parameter.
     */
    private fun parseUri(cardUri: Uri, linkMode: LinkMode): Uri = when (linkMode) {
        LinkMode.AUTH_QR -> cardUri
        LinkMode.AUTH_QR_WITHOUT_QR -> Uri.parse(cardUri.getQueryParameter("url"))
    }

    private fun onAccountsLoaded(accountRows: AccountRowCollection, relevantAccounts: List<MasterAccount>, properties: LoginProperties) {
        val selectedUid = currentAccountManager.getCurrentAccount()?.uid
        // Is null when there is no current account or its uid is not among the loaded rows.
        val selectedAccount = selectedUid?.let { accountRows.findMasterAccountByUid(it) }
        val mode = parseMode(cardUri)
        val uri = parseUri(cardUri, mode)
        val browserString = cardUri.getQueryParameter("BrowserName")
        linkHandlingResult.postValue(LinkHandlingResult(uri, selectedAccount, relevantAccounts, mode, browserString))
        linkHandlingResult.value
    }

    /**
     * Any unlisted or missing "BrowserName" value gives null, and then no package is forced.
     */
    private fun getSupportedBrowser(browser: String?): SocialBrowserUtils.KnownBrowser? = when (browser) {
        "YandexBrowser" -> SocialBrowserUtils.KnownBrowser.YA_BRO
        "Samsung Internet" -> SocialBrowserUtils.KnownBrowser.SAMSUNG
        "MobileFirefox" -> SocialBrowserUtils.KnownBrowser.FIREFOX
        "EUI" -> SocialBrowserUtils.KnownBrowser.HUAWEI
        "OperaMobile" -> SocialBrowserUtils.KnownBrowser.OPERA
        "ChromeMobile" -> SocialBrowserUtils.KnownBrowser.CHROME
        "YandexSearch" -> SocialBrowserUtils.KnownBrowser.YA_SEARCHAPP
        else -> null
    }

    fun launchBrowser(activity: Activity, url: String) {
        val yaBrowser = getSupportedBrowser(linkHandlingResult.value?.browser)
        var intentWithBrowserHasActivity = true
        val deeplinkUri = linkHandlingResult.value?.cardUri
        // With no known browser, any app handling ACTION_VIEW opens the URL.
        if (yaBrowser == null) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    setPackage(yaBrowser.packageName)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: ActivityNotFoundException) {
                // The preferred browser is not installed, fall back to any handler
                intentWithBrowserHasActivity = false
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
        // Reports the forced browser only if its package launched; after a fallback it reports
        // null.
        reporter.reportOpenBrowserEvent(deeplinkUri.toString(), if (intentWithBrowserHasActivity) yaBrowser else null)
    }

    fun onFirstStart(loginProperties: LoginProperties) {
        loadAccountsInteraction.addTask(Task.runAsync {
            loadAccountsInteraction.loadAccounts(loginProperties)
        })
    }
}
