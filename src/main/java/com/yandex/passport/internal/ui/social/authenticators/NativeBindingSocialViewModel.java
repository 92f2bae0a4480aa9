/*
 * The view model first starts the provider's app from the intent it was given. With the token that
 * app returns, it then opens the binding page built by
 * WebViewBindingSocialViewModel.buildWebViewIntent. The two steps are told apart by their request
 * codes, and the web view's result decides between success and cancel.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;

/**
 * Привязка аккаунта через приложение соц-сети: the provider's app returns its token (under
 * "social-token", with the application under "application-id"), and a web view hands both to the
 * social broker to bind them to the account.
 */
public class NativeBindingSocialViewModel extends BindingSocialViewModel {
    @NonNull
    private final Intent nativeSocialIntent;

    public NativeBindingSocialViewModel(
            @NonNull Intent nativeSocialIntent,
            @NonNull LoginProperties loginProperties,
            @NonNull SocialConfiguration configuration,
            @NonNull SocialAnalytics socialReporter,
            @NonNull MasterAccount masterAccount,
            @Nullable Bundle incomingIntentExtras) {
        super(loginProperties, configuration, socialReporter, masterAccount, incomingIntentExtras);
        this.nativeSocialIntent = nativeSocialIntent;
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();
        // Called from the base constructor, before the field is set, so it reads the intent lazily.
        onShowActivity(new IntentCreator(context -> this.nativeSocialIntent, REQUEST_NATIVE_BINDING));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are left to the base class alone.
        if (requestCode == REQUEST_NATIVE_BINDING) {
            // A refused result, or one without data, counts as a cancel rather than a failure.
            if (resultCode != Activity.RESULT_OK || data == null) {
                onCancel();
                return;
            }
            String token = data.getStringExtra("social-token");
            // A result that has no token fails with a RuntimeException instead.
            if (token == null) {
                onFailed(new RuntimeException("social-token not found"));
                return;
            }
            // May be null; the page url then carries no app_id parameter.
            String applicationId = data.getStringExtra("application-id");
            // The master token is read only when the intent is built with a context, not at this
            // point.
            onShowActivity(new IntentCreator(context -> WebViewBindingSocialViewModel.buildWebViewIntent(
                    context, loginProperties, configuration, masterToken.getValue(), token, applicationId), REQUEST_BINDING_SHOW_WEB_VIEW));
        } else if (requestCode == REQUEST_BINDING_SHOW_WEB_VIEW) {
            // Any other result code from the web view cancels.
            if (resultCode == Activity.RESULT_OK) {
                onSuccess();
            } else {
                onCancel();
            }
        }
    }
}
