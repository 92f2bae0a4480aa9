/*
 * Signs in a mail account from manually entered IMAP and SMTP server settings. auth reads the
 * email and the IMAP fields from the track and requires each one to be present. The SMTP fields
 * are taken as they are. It builds a mailish auth request that carries the backend client's
 * credentials and statbox analytics data, and executes it to get a master token. That token is
 * then turned into an account, which is saved through the login controller's AccountsSaver.
 */
package com.yandex.passport.internal.ui.social.gimap;

import androidx.annotation.NonNull;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsException;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.MasterTokenByMailishAuthParser;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.network.requester.AuthRequest;
import com.yandex.passport.internal.network.requester.RequestFactory;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

public class GimapServerPrefsModel extends BaseGimapViewModel {

    @NonNull
    private final LoginController loginController;

    public GimapServerPrefsModel(
        @NonNull GimapViewModel gimapViewModel,
        @NonNull EventReporter2 eventReporter,
        @NonNull LoginController loginController
    ) {
        super(gimapViewModel, eventReporter);
        this.loginController = loginController;
    }

    @Override
    @NonNull
    public MasterAccount auth(@NonNull GimapTrack gimapTrack) throws IOException, JSONException, NetworkException, EmptyResultException, AccountsException {
        // The environment comes from the parent model, not the track, so the backend client and
        // the account lookup below both use the same one.
        Environment environment = gimapViewModel.getEnvironment();
        String email = Objects.requireNonNull(gimapTrack.email);
        // Every IMAP field is mandatory; a missing one throws NullPointerException before any
        // network call is made.
        String imapLogin = Objects.requireNonNull(gimapTrack.imapSettings.login);
        String imapPassword = Objects.requireNonNull(gimapTrack.imapSettings.password);
        String imapHost = Objects.requireNonNull(gimapTrack.imapSettings.host);
        String imapPort = Objects.requireNonNull(gimapTrack.imapSettings.port);
        // requireNonNull runs before unboxing, so a missing SSL flag fails here as a
        // NullPointerException.
        boolean imapSsl = Objects.requireNonNull(gimapTrack.imapSettings.ssl);

        // SMTP login, password, host and port are not checked and go into the request even if they
        // are null.
        GimapServerSettings smtpSettings = gimapTrack.smtpSettings;
        // без явного значения SSL для SMTP считается включённым
        boolean smtpSsl = smtpSettings.ssl != null ? smtpSettings.ssl : true;

        AnalyticsFromValue analyticsFromValue = AnalyticsFromValue.MAILISH_GIMAP;
        AccountsSaver accountsSaver = loginController.accountsSaver;
        // Client id and secret come from the backend client for this environment, so the request
        // carries that environment's credentials.
        BackendClient backendClient = loginController.getBackendClient(environment);
        RequestFactory requestFactory = backendClient.requestFactory;
        String masterClientId = backendClient.clientCredentials.getClientId();
        String masterClientSecret = backendClient.clientCredentials.getClientSecret();
        Map<String, String> analyticalData = backendClient.analyticsHelper.getAnalyticalDataForStatbox(null, null);

        // Argument order matters: client id and secret, then analytics data, then four IMAP fields
        // and their SSL flag, then four SMTP fields and their SSL flag, and finally the email.
        AuthRequest request = new AuthRequest(
            masterClientId,
            masterClientSecret,
            analyticalData,
            imapLogin,
            imapPassword,
            imapHost,
            imapPort,
            imapSsl,
            smtpSettings.login,
            smtpSettings.password,
            smtpSettings.host,
            smtpSettings.port,
            smtpSsl,
            email
        );
        // The response is parsed by the mailish auth parser, and the cast assumes that execute
        // returns the parser's MasterToken result.
        MasterToken masterToken = (MasterToken) backendClient.execute(
            requestFactory.createMailishAuthRequest(request),
            MasterTokenByMailishAuthParser.INSTANCE
        );
        // The master token is exchanged for a full account in the same environment and then saved.
        // One analytics value supplies both the lookup source and the save event.
        return accountsSaver.saveAccount(
            loginController.getAccountByMasterToken(environment, masterToken, 11, analyticsFromValue),
            analyticsFromValue.getEvent(),
            true
        );
    }
}
