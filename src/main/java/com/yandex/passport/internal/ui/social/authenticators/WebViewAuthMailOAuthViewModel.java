/*
 * Signs in with mail OAuth through a web view and finishes with a backend task id. On first
 * attach, onFirstAttach opens WebViewActivity in the MAIL_OAUTH case with the social
 * configuration. An OK result returns a Cookie whose URL holds a task_id query parameter.
 * onWebSuccess extracts that id and authorizes it on a background task. The account or error then
 * goes to onSuccessAuth or onFailed. The static handleResult makes the same authorizeByTaskId call
 * for callers outside the view model.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

public class WebViewAuthMailOAuthViewModel extends AuthSocialViewModel {
    /**
     * Used only to authorize the task id returned through the web view.
     */
    @NonNull
    private final LoginController loginController;

    public WebViewAuthMailOAuthViewModel(@NonNull LoginProperties loginProperties,
                                         @NonNull SocialConfiguration configuration,
                                         @NonNull LoginController loginController,
                                         @NonNull SocialAnalytics socialAnalytics,
                                         @Nullable Bundle savedInstanceState,
                                         boolean isHeadless) {
        super(loginProperties, configuration, socialAnalytics, savedInstanceState, isHeadless);
        this.loginController = loginController;
    }

    /**
     * Only the cookie's URL is used: a query containing task_id=t1 yields t1, and a URL with no
     * task_id fails without starting a login.
     */
    private void onWebSuccess(@NonNull Cookie cookie) {
        final String cookieUrl = cookie.getUrl();
        final Uri uri = Uri.parse(cookieUrl);
        final String taskId = uri.getQueryParameter("task_id");
        if (taskId == null) {
            onFailed(new RuntimeException("task_id not found"));
            return;
        }

        // The task id, the primary environment and the provider's numeric code are enough for
        // authorizeByTaskId to produce the account.
        final Task<MasterAccount> loginTask = Task.fromCallable(() ->
                loginController.authorizeByTaskId(loginProperties.filter.primaryEnvironment, taskId, configuration.getNumericCode())
        );

        // The executeAsync handle goes to addCanceller, and the result is routed to onSuccessAuth
        // or onFailed.
        addCanceller(
                new BackgroundTask<>(loginTask)
                        .executeAsync(this::onSuccessAuth, this::onFailed)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; only REQUEST_WEB_VIEW is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // 100: mail OAuth web view
        if (requestCode == REQUEST_WEB_VIEW) {
            if (-1 == resultCode) {
                // An OK result must carry a parcelable Cookie; a missing one throws instead of
                // calling onFailed.
                final Parcelable webViewResult = data.getParcelableExtra("webview-result");
                if (webViewResult == null) throw new IllegalStateException("webview-result is missing".toString());
                onWebSuccess((Cookie) webViewResult);
                return;
            } else if (0 == resultCode) {
                onCancel();
                return;
            }
        }
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();

        final String WEBVIEW_SOCIAL_AUTH_PROVIDER = "social-provider";

        onShowActivity(new IntentCreator(contextUtils -> {
            final Bundle bundle = new Bundle();
            // Only the social configuration goes to the web view; the MAIL_OAUTH case type selects
            // the page flow.
            bundle.putParcelable(WEBVIEW_SOCIAL_AUTH_PROVIDER, configuration);
            return WebViewActivity.createIntent(loginProperties.filter.primaryEnvironment,
                    contextUtils,
                    loginProperties.theme,
                    WebCaseType.MAIL_OAUTH,
                    bundle);
        }, REQUEST_WEB_VIEW));
    }

    @Override
    @NonNull
    public String getSocialAuthMethod() {
        // Each authenticator in this package returns its own fixed method name.
        return "webview_mail";
    }

    /** The account of the sign-in task [taskId], on the background task (the shared callable's default kind). */
    public static MasterAccount handleResult(WebViewAuthMailOAuthViewModel viewModel, String taskId) throws Exception {
        // Makes the same authorizeByTaskId call as the callable in onWebSuccess, blocking the
        // caller until the account is returned.
        return viewModel.loginController.authorizeByTaskId(viewModel.loginProperties.filter.primaryEnvironment, taskId,
                viewModel.configuration.getNumericCode());
    }
}
