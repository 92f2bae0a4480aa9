/*
 * onCreate builds a LinkHandlingViewModel from the library's component and the link in the intent,
 * observes its LinkHandlingResult, and on a fresh start asks it to look the accounts up. The
 * result reaches onLinkResult through handleLinkResult, which opens the web card or the browser
 * and then finishes the activity.
 */
package com.yandex.passport.internal.links

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.PassportComponentHolder
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothTheme
import com.yandex.passport.sloth.data.SlothUid
import com.yandex.passport.sloth.data.SlothUrlData
import converters.toAccountEnvironment
import intents.IntentFactory

/**
 * Opens a link of the library's site that came to the application ([LinkMode]): a card
 * ([LinkMode.AUTH_QR]) is shown in the web card for the current account, or the one account the
 * link concerns; a link to be opened in a browser ([LinkMode.AUTH_QR_WITHOUT_QR]), or a card with
 * no account to show it for, goes to the browser.
 */
class LinksHandlingActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything reads it; onLinkResult relies on it for the browser branch.
     */
    private lateinit var viewModel: LinkHandlingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cardUri = intent.data
        val component = PassportComponentHolder.component
        // Without link data, or before the library's component exists, there is nothing to open,
        // so the activity closes at once.
        if (cardUri == null || component == null) {
            finish()
            return
        }
        // ViewModelProvider calls this factory only when no view model is kept for this activity,
        // so the cardUri of the first intent stays with it across recreations.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkHandlingViewModel(
                component.currentAccountManager,
                component.accountsRetriever,
                component.linkHandlingReporter,
                cardUri,
            ) as T
        }
        viewModel = ViewModelProvider(this, factory)[LinkHandlingViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        viewModel.linkHandlingResult.observe(this, ActivityResultObserver(this, 0) as NotNullableObserver<LinkHandlingResult>)
        if (savedInstanceState == null) {
            // The lookup is limited to accounts of the production environment.
            val filter = Filter.FilterBuilder().setEnvironment(Environment.PRODUCTION).build()
            viewModel.onFirstStart(LoginProperties(filter = filter))
        }
    }

    private fun onLinkResult(result: LinkHandlingResult) {
        // The current account wins; otherwise a card is shown only when exactly one account is
        // relevant, because singleOrNull gives null for none or several, so two relevant accounts
        // and no current one go to the browser.
        val account = result.currentAccount ?: result.relevantAccounts.singleOrNull()
        if (result.mode == LinkMode.AUTH_QR && account != null) {
            startActivity(webCardIntent(result, account))
        } else {
            viewModel.launchBrowser(this, result.cardUri.toString())
        }
        // Both branches end the activity, which has no screen of its own.
        finish()
    }

    private fun webCardIntent(result: LinkHandlingResult, account: MasterAccount): Intent {
        val uid = account.uid
        // The uid's environment is converted twice: to the common form inside the route and to the
        // account form for the params.
        val slothParams = SlothParams(
            SlothUrlData.AuthQrRoute(
                CommonUrl.fromUri(result.cardUri),
                SlothUid(uid.environment.toCommonEnvironment(), uid.value),
                SlothTheme.FOLLOW_SYSTEM,
            ),
            uid.environment.toAccountEnvironment(),
            null,
            CommonWebProperties(),
        )
        val intent = Intent(this, WebCardSlothActivity::class.java)
        IntentFactory.putArguments(intent, slothParams.toBundle())
        return intent
    }

    companion object {
        /** The result of the accounts lookup, as [ActivityResultObserver] hands it over. */
        @JvmStatic
        fun handleLinkResult(activity: LinksHandlingActivity, result: LinkHandlingResult) = activity.onLinkResult(result)
    }
}
