/*
 * onFirstAttach opens the binding page at once, and onActivityResult turns the page's result into
 * success or cancel. buildWebViewIntent and buildBindingUrl are static so the native binding flow
 * can open the same page with the token from the provider's app; here both token and application
 * are left out. The frontend client comes from the process-wide component, chosen for the filter's
 * primary environment.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;

/**
 * Привязка аккаунта через встроенный web view: the social broker binds the provider to the
 * account of the master token and sends the web view to the environment's return url.
 */
public class WebViewBindingSocialViewModel extends BindingSocialViewModel {

    public WebViewBindingSocialViewModel(
            @NonNull LoginProperties loginProperties,
            @NonNull SocialConfiguration configuration,
            @NonNull SocialAnalytics socialReporter,
            @NonNull MasterAccount masterAccount,
            @Nullable Bundle incomingIntentExtras) {
        super(loginProperties, configuration, socialReporter, masterAccount, incomingIntentExtras);
    }

    /** The broker url that binds the provider; [token] is the provider's own token, when there is one. */
    public static String buildBindingUrl(@NonNull FrontendClient frontendClient, @NonNull SocialConfiguration configuration,
                                         @NonNull String yandexToken, @Nullable String token, @Nullable String applicationId) {
        // The path is appended unencoded, while the builder encodes each query value. For example,
        // token "t" and no application add token=t after display=touch and no app_id.
        android.net.Uri.Builder builder = CommonUrl.parseUri(frontendClient.getSocialBaseUrl()).buildUpon()
                .appendEncodedPath("broker2/start")
                .appendQueryParameter("bind", "1")
                .appendQueryParameter("yandex_token", yandexToken)
                .appendQueryParameter("consumer", frontendClient.getConsumer())
                .appendQueryParameter("provider", configuration.getShortCode())
                .appendQueryParameter("retpath", frontendClient.getReturnUrl().toString())
                .appendQueryParameter("place", "query")
                .appendQueryParameter("display", "touch");
        // Token and app_id are added only when given, so the plain web view binding sends neither.
        if (token != null) {
            builder.appendQueryParameter("token", token);
        }
        if (applicationId != null) {
            builder.appendQueryParameter("app_id", applicationId);
        }
        return builder.toString();
    }

    public static Intent buildWebViewIntent(@NonNull Context context, @NonNull LoginProperties loginProperties,
                                            @NonNull SocialConfiguration configuration, @NonNull String yandexToken,
                                            @Nullable String token, @Nullable String applicationId) {
        // The same primary environment picks the frontend client and is also given to the web
        // view.
        Environment environment = loginProperties.filter.primaryEnvironment;
        FrontendClient frontendClient = DiComponentProvider.getPassportProcessGlobalComponent().getClientChooser().getFrontendClient(environment);
        Bundle bundle = new Bundle();
        // The page url travels in the extras under "url" for the RETURN_URL web case.
        bundle.putString("url", buildBindingUrl(frontendClient, configuration, yandexToken, token, applicationId));
        return WebViewActivity.createIntent(environment, context, loginProperties.theme, WebCaseType.RETURN_URL, bundle);
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();
        // The master token is read only when the creator builds the intent with a context.
        onShowActivity(new IntentCreator(context -> buildWebViewIntent(context, loginProperties, configuration, masterToken.getValue(), null, null),
                REQUEST_BINDING_SHOW_WEB_VIEW));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class.
        if (requestCode == REQUEST_BINDING_SHOW_WEB_VIEW) {
            // Anything but RESULT_OK counts as a cancel.
            if (resultCode == Activity.RESULT_OK) {
                onSuccess();
            } else {
                onCancel();
            }
        }
    }

    /** The binding page's intent (the shared function's web view binding kind). */
    public static Intent buildFromContext(WebViewBindingSocialViewModel viewModel, Context context) {
        // Builds the same intent that onFirstAttach opens, with no provider token and no
        // application.
        return buildWebViewIntent(context, viewModel.loginProperties, viewModel.configuration,
                viewModel.masterToken.getValue(), null, null);
    }
}
