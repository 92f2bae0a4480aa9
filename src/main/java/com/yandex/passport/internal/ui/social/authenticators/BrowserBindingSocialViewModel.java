/*
 * Binds a social provider to the current account through the system browser. On first attach it
 * generates a code verifier and asks the host to open the social broker's start page. That page's
 * URL is built from the frontend's social base URL, the account's master token, the provider code,
 * the app's return scheme and a SHA-256 code challenge derived from the verifier. When the result
 * for REQUEST_BINDING_BROWSER arrives, RESULT_OK counts as a successful binding and any other code
 * counts as a cancel.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils;
import com.yandex.passport.internal.util.CodeVerifierUtil;
import com.yandex.passport.legacy.Sha256Hasher;

/**
 * Привязка аккаунта через системный браузер.
 */
public class BrowserBindingSocialViewModel extends BindingSocialViewModel {

    @NonNull
    private final ClientChooser clientChooser;

    public BrowserBindingSocialViewModel(
            @NonNull LoginProperties loginProperties,
            @NonNull SocialConfiguration configuration,
            @NonNull ClientChooser clientChooser,
            @NonNull SocialAnalytics socialReporter,
            @NonNull MasterAccount masterAccount,
            @Nullable Bundle incomingIntentExtras
    ) {
        super(loginProperties, configuration, socialReporter, masterAccount, incomingIntentExtras);
        this.clientChooser = clientChooser;
    }

    private Intent buildBindingIntent(String codeVerifier, @NonNull Context context) throws Exception {
        Environment environment = loginProperties.filter.primaryEnvironment;
        FrontendClient frontendClient = clientChooser.getFrontendClient(environment);
        String provider = configuration.getShortCode();
        String returnPath = SocialBrowserUtils.getSocialBrowserScheme(context);
        // The account's master token goes into the URL as the yandex_token parameter, next to
        // bind=1.
        String yandexOAuthToken = masterToken.getValue();
        // Only the hashed, base64-encoded verifier is sent, marked with code_challenge_method
        // S256; the plain verifier stays in the lambda created in onFirstAttach.
        String codeChallenge = Sha256Hasher.sha256Base64(codeVerifier);

        // The path broker2/start is appended to the social base URL, followed by the fixed query
        // parameters in the order shown.
        String socialBaseUrl = CommonUrl
                .parseUri(frontendClient.getSocialBaseUrl())
                .buildUpon()
                .appendEncodedPath("broker2/start")
                .appendQueryParameter("bind", "1")
                .appendQueryParameter("yandex_token", yandexOAuthToken)
                .appendQueryParameter("consumer", frontendClient.getConsumer())
                .appendQueryParameter("provider", provider)
                .appendQueryParameter("retpath", returnPath)
                .appendQueryParameter("place", "query")
                .appendQueryParameter("display", "touch")
                .appendQueryParameter("code_challenge", codeChallenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("passthrough_errors", "UserDeniedError")
                .toString();

        return SocialBrowserUtils.createIntent(context, Uri.parse(socialBaseUrl));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code decides the outcome, and the returned data is not read; other
        // request codes are ignored once the superclass has seen them.
        if (requestCode == REQUEST_BINDING_BROWSER) {
            if (resultCode == Activity.RESULT_OK) {
                // onSuccess reports the uid and posts the bound account.
                onSuccess();
            } else {
                onCancel();
            }
        }
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();

        // Generated once per first attach and captured by the intent lambda, so the challenge in
        // the URL always comes from this value.
        String codeVerifier = CodeVerifierUtil.generateCodeVerifier();

        onShowActivity(new IntentCreator((context) -> buildBindingIntent(codeVerifier, context), REQUEST_BINDING_BROWSER));
    }

    /** The browser's binding intent (the shared callback's kind). */
    public static Intent bindingIntent(BrowserBindingSocialViewModel viewModel, String codeVerifier, Context context) throws Exception {
        return viewModel.buildBindingIntent(codeVerifier, context);
    }
}
