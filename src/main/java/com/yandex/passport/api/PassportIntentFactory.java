/*
 * Builds the Intents that open each account screen: login, settings, social, choose, relog,
 * upgrade, account, logout, account picker, external error, mail, phone and URL flows. Every
 * method is marked @UiThread, so it must be called on the main thread.
 */
package com.yandex.passport.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.UiThread;

public interface PassportIntentFactory {
    @UiThread
    Intent createLoginIntent(Context context, MultiAccountRequest request);

    @UiThread
    Intent createSettingsIntent(Context context, UidProvider uidProvider);

    @UiThread
    Intent createSocialIntent(Context context, LoginProperties2 loginProperties);

    @UiThread
    Intent createChooseIntent(Context context, AccountRequest2 chooseAccountRequest);

    @UiThread
    Intent createRelogIntent(Context context, RelogRequest relogRequest);

    @UiThread
    Intent createUpgradeIntent(Context context, UpgradeParams params);

    @UiThread
    Intent createAccountIntent(Context context, AccountRequest accountRequest);

    @UiThread
    Intent createLogoutIntent(Context context, UidProvider uid);

    @UiThread
    Intent createAccountPickerIntent(Context context, final UidProvider uidProvider, final AccountChooser chooser);

    /**
     * The screen is built from an error object, which carries its own account request, uid,
     * message and theme.
     */
    @UiThread
    Intent createExternalIntent(Context context, final PassportException passportException);

    @UiThread
    Intent createMailIntent(Context context, final AccountQuery accountQuery);

    @UiThread
    Intent createPhoneIntent(Context context, final PhoneAuthState phoneAuthState);

    /**
     * Takes an arbitrary Uri instead of a typed request object.
     */
    @UiThread
    Intent createUrlIntent(Context context, final Uri uri);
}
