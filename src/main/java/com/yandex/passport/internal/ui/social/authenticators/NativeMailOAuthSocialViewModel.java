/*
 * Signs in through a native mail app's OAuth token, exchanged directly with the backend rather
 * than through a web view. On first attach, onFirstAttach launches the stored native intent under
 * request code 102. A successful result supplies a social token and an optional application id to
 * performRequest. performRequest runs exchange on a background task through the static
 * authenticate method. exchange posts a mailish-auth request and gets back a master token. It then
 * logs in socially with that token and saves the account, and the result goes to onSuccessAuth or,
 * on failure, to onFailed.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.ResponseMapper;
import com.yandex.passport.internal.network.requester.MailishAuthRequest;
import com.yandex.passport.internal.network.requester.RequestFactory;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.legacy.task.BackgroundTask;
import com.yandex.passport.legacy.task.Task;

import java.util.Map;

public class NativeMailOAuthSocialViewModel extends AuthSocialViewModel {
    /**
     * Launched as-is under request code 102, and returned unchanged by the static
     * nativeSocialIntent accessor.
     */
    @NonNull
    private final Intent nativeSocialIntent;

    /**
     * Supplies the accounts saver and the per-environment backend client, and performs the social
     * login.
     */
    @NonNull
    private final LoginController loginController;

    public NativeMailOAuthSocialViewModel(@NonNull Intent nativeSocialIntent,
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class handles the result first; only code 102 is handled here, since this flow
        // has no web view step.
        super.onActivityResult(requestCode, resultCode, data);
        // 102: native social app
        if (102 == requestCode) {
            if (-1 == resultCode) {
                if (data == null) {
                    onFailed(new RuntimeException("Intent data null"));
                    return;
                }
                // Only the social token is required; a missing application id stays null and is
                // sent as such.
                String socialTokenValue = data.getStringExtra("social-token");
                if (socialTokenValue == null) {
                    onFailed(new RuntimeException("Social token null"));
                    return;
                }
                String applicationId = data.getStringExtra("application-id");
                performRequest(socialTokenValue, applicationId);
            } else if (100 == resultCode) {
                // Result code 100 only sets the use-native flag to false; no failure or cancel is
                // reported.
                getUseNativeData().setValue(false);
            } else if (data != null && data.getSerializableExtra("exception") != null) {
                onFailed((Throwable) data.getSerializableExtra("exception"));
            } else {
                onCancel();
            }
        }
    }

    @Override
    public void onFirstAttach() {
        super.onFirstAttach();
        onShowActivity(new IntentCreator(contextUtils -> nativeSocialIntent, 102));
    }

    private void performRequest(@NonNull String socialToken, @NonNull String applicationId) {
        // The blocking network exchange runs inside a Task so it stays off the calling thread.
        final Task<MasterAccount> loginTask = Task.fromCallable(() -> authenticate(this, socialToken, applicationId));

        // The executeAsync handle is passed to addCanceller, and the outcome goes to onSuccessAuth
        // or onFailed.
        addCanceller(
                new BackgroundTask<>(loginTask).executeAsync(this::onSuccessAuth, this::onFailed)
        );
    }

    /** The exchange of {@link #performRequest}, run on the background task (the shared callable's default kind). */
    public static MasterAccount authenticate(NativeMailOAuthSocialViewModel viewModel, String socialToken, String applicationId) throws Exception {
        // Delegates to the private exchange, so this method and performRequest's callable follow
        // the same path.
        return viewModel.exchange(socialToken, applicationId);
    }

    private MasterAccount exchange(@NonNull String socialToken, @NonNull String applicationId) throws Exception {
        // The primary environment picks the backend client, and the numeric provider code is used
        // both for the request and for the social login.
        final Environment environment = loginProperties.filter.primaryEnvironment;
        final int providerCode = configuration.getNumericCode();
        final String scope = configuration.getScope();
        final AnalyticsFromValue analyticsFromValue = AnalyticsFromValue.NATIVE_MAIL_OAUTH;
        final AccountsSaver accountsSaver = loginController.accountsSaver;
        final BackendClient backendClient = loginController.getBackendClient(environment);
        // Provider code in the form the backend expects
        final String provider = androidx.appcompat.widget.b_2.c(providerCode);
        final RequestFactory requestFactory = backendClient.requestFactory;
        // The backend client's master credentials and statbox analytics data travel with the
        // social token, provider, application id and scope in one MailishAuthRequest.
        final String masterClientId = backendClient.masterCredentials.getClientId();
        final String masterClientSecret = backendClient.masterCredentials.getClientSecret();
        final Map<String, String> analyticalData = backendClient.analyticsHelper.getAnalyticalDataForStatbox(null, null);
        // PARSE_MAILISH_AUTH maps the response, and the result is cast to MasterToken, so any
        // other type raises ClassCastException here.
        final MasterToken masterToken = (MasterToken) backendClient.execute(
                requestFactory.createMailishAuth(new MailishAuthRequest(masterClientId, masterClientSecret,
                        socialToken, provider, applicationId, scope, analyticalData)),
                ResponseMapper.PARSE_MAILISH_AUTH);
        // The master token first becomes an account through loginSocialByMasterToken, and that
        // account is then saved, with the analytics event from the same from-value.
        return accountsSaver.save(
                loginController.loginSocialByMasterToken(environment, masterToken, providerCode, analyticsFromValue),
                analyticsFromValue.toEvent(), true);
    }

    /** The native application's sign-in intent (the shared factory's default kind). */
    public static Intent nativeSocialIntent(NativeMailOAuthSocialViewModel viewModel, Context context) {
        // Returns the stored intent whatever context is passed.
        return viewModel.nativeSocialIntent;
    }

    @Override
    @NonNull
    public String getSocialAuthMethod() {
        // Each authenticator in this package returns its own fixed method name.
        return "native_mail_oauth";
    }
}
