/*
 * Signs in with a mail password on a dedicated login screen, then looks up the resulting account
 * locally. On first attach, onFirstAttach opens MailPasswordLoginActivity, prefilled with the
 * suggested account's login hint when one exists. On an OK result, onActivityResult reads a Uid
 * from the returned extras and finds that account in the stored accounts before reporting success.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.social.MailPasswordLoginActivity;

public class NativeMailPasswordViewModel extends AuthSocialViewModel {
    /**
     * Reads stored accounts after the login screen returns; the screen itself does the sign-in.
     */
    @NonNull
    private final AccountsRetriever accountsRetriever;

    /**
     * Optional; when present, its login hint prefills the password screen.
     */
    @Nullable
    private final MasterAccount suggestedAccount;

    public NativeMailPasswordViewModel(@NonNull LoginProperties loginProperties,
                                       @NonNull SocialConfiguration configuration,
                                       @NonNull AccountsRetriever accountsRetriever,
                                       @Nullable MasterAccount suggestedAccount,
                                       @NonNull SocialAnalytics socialAnalytics,
                                       @Nullable Bundle savedInstanceState,
                                       boolean isHeadless) {
        super(loginProperties, configuration, socialAnalytics, savedInstanceState, isHeadless);
        this.accountsRetriever = accountsRetriever;
        this.suggestedAccount = suggestedAccount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103: mail password login screen
        if (REQUEST_NATIVE_AUTH_BY_PASSWORD == requestCode) {
            // -1 is Android's Activity.RESULT_OK; every other code is treated as a cancel.
            if (-1 == resultCode) {
                if (data == null) {
                    onFailed(new RuntimeException("Intent data null"));
                    return;
                }

                final Bundle extras = data.getExtras();
                if (extras == null) {
                    onFailed(new RuntimeException("No extras in bundle"));
                    return;
                }
                // The returned extras must encode a Uid; Uid.Companion.from reads it from the
                // bundle.
                final Uid uid = Uid.Companion.from(extras);
                // A fresh snapshot of accounts is retrieved on each result. If no account matches
                // the uid, no callback runs at all: neither success nor failure.
                final MasterAccount masterAccount = accountsRetriever.retrieve().findAccount(uid);
                if (masterAccount != null) {
                    onSuccessAuth(masterAccount);
                }
            } else {
                onCancel();
            }
        }
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();
        // Passes a null hint when there is no suggested account.
        onShowActivity(new IntentCreator(contextUtils -> MailPasswordLoginActivity.createIntent(
                contextUtils,
                loginProperties,
                suggestedAccount == null ? null : suggestedAccount.getLoginHint()), REQUEST_NATIVE_AUTH_BY_PASSWORD));
    }

    @Override
    @NonNull
    public String getSocialAuthMethod() {
        return "native_mail_password";
    }
}
