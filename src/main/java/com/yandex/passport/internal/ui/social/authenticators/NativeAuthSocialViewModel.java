/*
 * Runs sign-in through an installed native social app and then a web view that finishes the social
 * login. On first attach, onFirstAttach launches the stored native intent under request code 102.
 * A successful result carries a social token, which showWebView passes to the web view under
 * REQUEST_SHOW_WEB_VIEW. A successful web view result carries a master token, which
 * onMasterTokenReceived exchanges for an account on a background task. Each branch ends in exactly
 * one of onSuccessAuth, onFailed, onCancel or a change to the use-native flag, except when the web
 * view omits the master token, which throws.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

public class NativeAuthSocialViewModel extends AuthSocialViewModel {
    /**
     * Launched as-is for request code 102, and returned unchanged by the static nativeSocialIntent
     * accessor.
     */
    @NonNull
    private final Intent nativeSocialIntent;

    /**
     * Used only to turn the master token from the web view into a MasterAccount.
     */
    @NonNull
    private final LoginController loginController;

    public NativeAuthSocialViewModel(@NonNull Intent nativeSocialIntent,
                                     @NonNull LoginProperties loginProperties,
                                     @NonNull SocialConfiguration configuration,
                                     @NonNull LoginController loginController,
                                     @NonNull SocialAnalytics socialAnalytics,
                                     @Nullable Bundle savedInstanceState,
                                     boolean isHeadless) {
        super(loginProperties, configuration, socialAnalytics, savedInstanceState, isHeadless);
        this.nativeSocialIntent = nativeSocialIntent;
        this.loginController = loginController;
    }

    private void onMasterTokenReceived(@NonNull MasterToken masterToken) {
        // The login runs inside a Task so that the network exchange happens off the calling
        // thread; the Task's result or error reaches onSuccessAuth or onFailed through
        // executeAsync.
        final Task<MasterAccount> loginTask = Task.fromCallable(() -> {
            final AnalyticsFromValue analyticsFromValue = AnalyticsFromValue.NATIVE_SOCIAL_AUTH;
            return loginController.loginByMasterToken(loginProperties.filter.primaryEnvironment, masterToken,
                    analyticsFromValue.withSource(loginProperties.source), 0);
        });

        // The handle returned by executeAsync goes to addCanceller, tying the running login to
        // this view model.
        addCanceller(
                new BackgroundTask<>(loginTask)
                        .executeAsync(this::onSuccessAuth, this::onFailed)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class sees every result first; this override then handles only its two request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);

        // 102: native social app, 104: web view finishing the social auth
        if (102 == requestCode) {
            // -1 is Android's Activity.RESULT_OK.
            if (-1 == resultCode) {
                if (data == null) {
                    onFailed(new RuntimeException("Intent data null"));
                    return;
                }
                // The social token is required, but the application id is read without a check and
                // passed on even when the extra is absent.
                String socialTokenValue = data.getStringExtra("social-token");
                if (socialTokenValue == null) {
                    onFailed(new RuntimeException("Social token null"));
                    return;
                }
                final String applicationId = data.getStringExtra("application-id");
                showWebView(socialTokenValue, applicationId);
            } else if (100 == resultCode) {
                // Result code 100 reports no failure; it only sets the use-native flag to false
                // for observers of that data.
                getUseNativeData().setValue(false);
            } else if (data != null && data.getSerializableExtra("exception") != null) {
                onFailed((Throwable) data.getSerializableExtra("exception"));
            } else {
                onCancel();
            }
        } else if (REQUEST_SHOW_WEB_VIEW == requestCode) {
            if (-1 == resultCode) {
                if (data == null) {
                    onFailed(new RuntimeException("Intent data null"));
                    return;
                }
                final String mtString = data.getStringExtra("master-token");
                // Unlike the other missing-data cases, this throws out of onActivityResult instead
                // of calling onFailed.
                if (mtString == null) throw new IllegalStateException("master-token is missing".toString());

                onMasterTokenReceived(MasterToken.create(mtString));
            } else {
                onCancel();
            }
        }
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();
        // The creator ignores the supplied context because the intent was built before this view
        // model existed.
        onShowActivity(new IntentCreator(contextUtils -> nativeSocialIntent, 102));
    }

    private void showWebView(@NonNull String socialToken, @NonNull String applicationClientId) {
        // The web view intent is built lazily, once a Context is available to the IntentCreator.
        onShowActivity(new IntentCreator(contextUtils -> webViewIntent(this, socialToken, applicationClientId, contextUtils), REQUEST_SHOW_WEB_VIEW));
    }

    /** The web view's intent of {@link #showWebView} (the shared function's kind). */
    public static Intent webViewIntent(NativeAuthSocialViewModel viewModel, String socialToken, String applicationClientId, Context contextUtils) {
        final String WEBVIEW_SOCIAL_AUTH_PROVIDER = "social-provider";
        final String WEBVIEW_SOCIAL_AUTH_TOKEN = "social-token";
        final String WEBVIEW_SOCIAL_AUTH_APPLICATION_CLIENT_ID = "application-client-id";

        // The bundle carries the social configuration, the social token and the client id under
        // the three keys above.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(WEBVIEW_SOCIAL_AUTH_PROVIDER, viewModel.configuration);
        bundle.putString(WEBVIEW_SOCIAL_AUTH_TOKEN, socialToken);
        bundle.putString(WEBVIEW_SOCIAL_AUTH_APPLICATION_CLIENT_ID, applicationClientId);
        // Environment and theme come from the login properties, and NATIVE_SOCIAL_AUTH selects the
        // web view's flow.
        return WebViewActivity.createIntent(viewModel.loginProperties.filter.primaryEnvironment, contextUtils,
                viewModel.loginProperties.theme, WebCaseType.NATIVE_SOCIAL_AUTH, bundle);
    }

    @Override
    @NonNull
    public String getSocialAuthMethod() {
        // Each authenticator in this package returns its own fixed method name.
        return "native_social";
    }

    /** The native application's sign-in intent (the shared factory's kind 17). */
    public static Intent nativeSocialIntent(NativeAuthSocialViewModel viewModel, Context context) {
        // Returns the intent held by the view model; the context argument does not affect the
        // result.
        return viewModel.nativeSocialIntent;
    }
}
