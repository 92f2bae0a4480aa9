/*
 * Every create method starts from screen(), an explicit intent naming an activity class inside the
 * calling context's package, and adds the request under one fixed key. Most requests go to the
 * global router, which receives several kinds of request and tells them apart only by that key.
 * Requests are cast to Parcelable before being put, so a request object that isn't Parcelable
 * throws ClassCastException and no intent is returned.
 */
package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.AccountQuery
import com.yandex.passport.api.AccountRequest
import com.yandex.passport.api.AccountRequest2
import com.yandex.passport.api.LoginProperties2
import com.yandex.passport.api.MultiAccountRequest
import com.yandex.passport.api.PassportException
import com.yandex.passport.api.PassportIntentFactory
import com.yandex.passport.api.PhoneAuthState
import com.yandex.passport.api.RelogRequest
import com.yandex.passport.api.UidProvider
import com.yandex.passport.api.UpgradeParams
import com.yandex.passport.internal.entities.Uid

/**
 * Intents of the library's screens. The screens run in the library's own process, so they are
 * named by class; each intent carries its request under the key the screen reads.
 *
 * The requests are the library's own parcelable properties (LoginProperties for an AccountRequest
 * and so on); a request of another class is not accepted.
 */
class PassportIntentFactoryImpl : PassportIntentFactory {

    /**
     * The multi-account request is cast, not converted; whatever class implements it is put as it
     * is.
     */
    override fun createLoginIntent(context: Context, request: MultiAccountRequest): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-multi-account-properties", request as Parcelable)

    /**
     * Uid.from turns the provider into the internal Uid, which is what the extra holds.
     */
    override fun createSettingsIntent(context: Context, uidProvider: UidProvider): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-settings-uid", Uid.from(uidProvider))

    override fun createSocialIntent(context: Context, loginProperties: LoginProperties2): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-auth-by-qr-properties", loginProperties as Parcelable)

    override fun createChooseIntent(context: Context, chooseAccountRequest: AccountRequest2): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-choose-account-properties", chooseAccountRequest as Parcelable)

    /**
     * Unlike the router calls, relogin opens its own activity directly.
     */
    override fun createRelogIntent(context: Context, relogRequest: RelogRequest): Intent =
        screen(context, LOGOUT).putExtra("passport-logout-properties", relogRequest as Parcelable)

    override fun createUpgradeIntent(context: Context, params: UpgradeParams): Intent =
        screen(context, USER_MENU).putExtra("passport-show-user-menu-properties", params as Parcelable)

    /**
     * Single-account sign-in shares the router and differs from createLoginIntent only by its key.
     */
    override fun createAccountIntent(context: Context, accountRequest: AccountRequest): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-login-properties", accountRequest as Parcelable)

    /** Deleting an account: the screen reads the uid the way Uid writes itself into a bundle. */
    override fun createLogoutIntent(context: Context, uid: UidProvider): Intent =
        screen(context, DELETE_FOREVER).putExtras(Uid.from(uid).toBundle())

    /** Automatic sign-in of the account [uidProvider], which [chooser] picked. */
    override fun createAccountPickerIntent(context: Context, uidProvider: UidProvider, chooser: AccountChooser): Intent =
        screen(context, AUTO_LOGIN)
            .putExtras(Uid.from(uidProvider).toBundle())
            .putExtra("passport-auto-login-properties", chooser as Parcelable)

    /** The account of [passportException] must sign in again. */
    override fun createExternalIntent(context: Context, passportException: PassportException): Intent =
        screen(context, ACCOUNT_NOT_AUTHORIZED).putExtra("passport-account-not-authorized-properties", passportException as Parcelable)

    /**
     * As with the other router intents, the key alone marks this as an account query.
     */
    override fun createMailIntent(context: Context, accountQuery: AccountQuery): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-account-query-properties", accountQuery as Parcelable)

    override fun createPhoneIntent(context: Context, phoneAuthState: PhoneAuthState): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-bind-phone-properties", phoneAuthState as Parcelable)

    /**
     * Uri is already Parcelable, so it goes in without a cast.
     */
    override fun createUrlIntent(context: Context, uri: Uri): Intent =
        screen(context, GLOBAL_ROUTER).putExtra("passport-confirm-qr-uri", uri)

    /**
     * No action or data is set, so the intent resolves by class name alone; the activity must be
     * declared in the manifest of the application whose package context.packageName gives.
     */
    private fun screen(context: Context, activity: String): Intent =
        Intent().setClassName(context.packageName, activity)

    /**
     * Class names are plain strings, so renaming or moving one of these activities isn't caught by
     * the compiler; the intent would then fail to resolve when started.
     */
    private companion object {
        const val GLOBAL_ROUTER = "com.yandex.passport.internal.ui.router.GlobalRouterActivity"
        const val LOGOUT = "com.yandex.passport.internal.ui.challenge.logout.LogoutActivity"
        const val USER_MENU = "com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity"
        const val DELETE_FOREVER = "com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity"
        const val AUTO_LOGIN = "com.yandex.passport.internal.ui.AutoLoginActivity"
        const val ACCOUNT_NOT_AUTHORIZED = "com.yandex.passport.internal.ui.AccountNotAuthorizedActivity"
    }
}
