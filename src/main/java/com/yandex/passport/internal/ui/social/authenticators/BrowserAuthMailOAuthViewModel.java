/*
 * Signs a mail account in through the system browser. On first attach it asks the host to open a
 * browser at the frontend's mail OAuth URL for the configured provider, with the app's social
 * browser scheme as the return path. When the result comes back under REQUEST_BROWSER, the task_id
 * query parameter of the returned URI is read and exchanged for a master account on a background
 * task. Success of that task posts the account, and failure goes to onFailed. A result other than
 * RESULT_OK, or one without data, is treated as the user backing out.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

/**
 * Авторизация для mailish аккаунтов через системный браузер.
 */
public class BrowserAuthMailOAuthViewModel extends AuthSocialViewModel {

    @NonNull
    private final LoginController loginController;

    @NonNull
    private final ClientChooser clientChooser;

    public BrowserAuthMailOAuthViewModel(
            @NonNull LoginProperties loginProperties,
            @NonNull SocialConfiguration socialConfiguration,
            @NonNull LoginController loginController,
            @NonNull ClientChooser clientChooser,
            @NonNull SocialAnalytics socialReporter,
            @Nullable Bundle incomingIntentExtras,
            boolean forAddition) {
        super(loginProperties, socialConfiguration, socialReporter, incomingIntentExtras, forAddition);
        this.loginController = loginController;
        this.clientChooser = clientChooser;
    }

    /**
     * Called from the background task; authorization uses the primary environment, the task id and
     * the provider's numeric code.
     */
    private MasterAccount loadMasterAccount(String taskId) throws Exception {
        return loginController.authorizeByTaskId(
                loginProperties.filter.primaryEnvironment,
                taskId,
                configuration.getNumericCode()
        );
    }

    private Intent buildBrowserIntent(@NonNull Context context) throws Exception {
        // Built lazily through IntentCreator, so the URL is only requested once the host supplies
        // a context.
        FrontendClient frontendClient = clientChooser.getFrontendClient(loginProperties.filter.primaryEnvironment);
        String provider = configuration.getShortCode();
        String returnPath = SocialBrowserUtils.getSocialBrowserScheme(context);
        String url = frontendClient.getMailOAuthUrl(provider, returnPath, configuration.getScope(), configuration.getExtraQueryParams());
        Uri uri = Uri.parse(url);
        return SocialBrowserUtils.createIntent(context, uri);
    }

    private void onBrowserSuccess(@Nullable String taskId) {
        // A missing task_id is reported as a failure, not as a cancel.
        if (taskId == null) {
            onFailed(new RuntimeException("task_id not found"));
            return;
        }
        Task<MasterAccount> task = Task.fromCallable(() -> loadMasterAccount(taskId));
        // The returned handle is registered with addCanceller; success posts the account, and any
        // exception thrown by the load goes to onFailed.
        addCanceller(new BackgroundTask<>(task).executeAsync(this::postMasterAccount, this::onFailed));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Superclass handling runs first; after that only REQUEST_BROWSER is acted on, and other
        // request codes fall through the switch untouched.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_BROWSER:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String taskId = data.getData().getQueryParameter("task_id");
                    onBrowserSuccess(taskId);
                } else {
                    // Если пользователь сам тыкнул "назад" в эту активити
                    onCancel();
                }
                break;
        }
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();

        // The browser intent is requested right after the base first-attach handling, under
        // REQUEST_BROWSER so that its result can be matched in onActivityResult.
        onShowActivity(new IntentCreator(this::buildBrowserIntent, REQUEST_BROWSER));
    }

    @NonNull
    @Override
    public String getSocialAuthMethod() {
        return "browser_mail";
    }

    /** The background load of the account for the browser's task id, as the shared callable runs it. */
    public static MasterAccount processString(BrowserAuthMailOAuthViewModel viewModel, String taskId) throws Exception {
        return viewModel.loadMasterAccount(taskId);
    }
}
