/*
 * Hosts the connection screens in one FrameLayout container, swapping them with showFragment, and
 * builds the GimapViewModel they all share from the intent's environment and login hint. The
 * activity ends through one of two single events of that view model: resultData sets RESULT_OK
 * with the account's uid bundle, and changeProviderEvent sets RESULT_CHANGE_PROVIDER with the
 * login and the provider's enum name. createIntent writes the extras that onCreate reads back.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportViewModelFactory
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.util.NotNullableObserver

/**
 * Connects a mailbox of any mail service by IMAP/SMTP: the address (and password) first, then the
 * server settings when the service isn't known. Finishes with the account's uid; an address of a
 * known service finishes with that service, whose own sign-in takes over.
 */
open class MailGIMAPActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any fragment is shown; the screens reach it through their
     * activity property.
     */
    lateinit var gimapViewModel: GimapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DiComponentProvider.getPassportProcessGlobalComponent()
        // Without the extra, the flow uses PRODUCTION.
        val environment: Environment = intent.getParcelableExtra(KEY_ENVIRONMENT) ?: Environment.PRODUCTION
        val email = intent.getStringExtra(KEY_LOGIN_HINT)
        // The lambda supplies the instance when the factory needs a new one; the initial track
        // starts from the login hint as its address.
        gimapViewModel = PassportViewModelFactory.from(this, GimapViewModel::class.java) {
            GimapViewModel(environment, component.accountsUpdater, email)
        }
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // Only on a fresh start: after recreation the fragment manager restores the shown screen,
        // and adding the first one again would place a second fragment in the container.
        if (savedInstanceState == null) {
            showFragment(createFragment(this), false)
        }
        // Both observers are bound to this activity's lifecycle and re-registered on every
        // onCreate.
        gimapViewModel.resultData.observe(this, NotNullableObserver { account -> finishWithAccount(account) })
        gimapViewModel.changeProviderEvent.observe(this, NotNullableObserver { handlePair(this, it) })
    }

    /**
     * With addToBackStack false, as for the first screen, back from that screen leaves the
     * activity instead of revealing an empty container.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun finishWithAccount(account: MasterAccount) {
        setResult(RESULT_OK, Intent().putExtras(account.uid.toBundle()))
        finish()
    }

    companion object {
        const val KEY_ENVIRONMENT = "environment"
        const val KEY_LOGIN_HINT = "login_hint"
        const val KEY_PROVIDER = "mail_provider"
        const val KEY_LOGIN = "login"

        /** The address belongs to a known service: the caller signs in there instead. */
        const val RESULT_CHANGE_PROVIDER = RESULT_FIRST_USER

        /**
         * Derived from the platform content id so the container's id differs from it.
         */
        private const val CONTAINER_ID = android.R.id.content + 1

        /**
         * The environment is stored as a Parcelable, which is what onCreate reads back with
         * getParcelableExtra.
         */
        fun createIntent(context: Context, loginProperties: LoginProperties, loginHint: String?): Intent =
            Intent(context, MailGIMAPActivity::class.java)
                .putExtra(KEY_ENVIRONMENT, loginProperties.filter.primaryEnvironment as android.os.Parcelable)
                .putExtra(KEY_LOGIN_HINT, loginHint)

        /** The first screen of the flow. */
        @JvmStatic
        fun createFragment(activity: MailGIMAPActivity): Fragment = GimapIdentifierFragment()

        /**
         * The provider is sent by its enum name, so the caller can turn it back with
         * MailProvider.valueOf.
         */
        @JvmStatic
        fun handlePair(activity: MailGIMAPActivity, pair: Pair<String, MailProvider>) {
            activity.setResult(
                RESULT_CHANGE_PROVIDER,
                Intent().putExtra(KEY_LOGIN, pair.first).putExtra(KEY_PROVIDER, pair.second.name)
            )
            activity.finish()
        }
    }
}
