/*
 * Revokes an account's master token on the backend for the account's environment and turns every
 * failure into analytics and log output instead of an exception. A response code outside the
 * success range is tracked together with that code. Any thrown exception is tracked as an error
 * event. In both cases the method returns normally.
 */
package com.yandex.passport.internal.core.tokens;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.network.client.ClientChooser;

import logging.LogLevel;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ClientTokenRevoker {

    public final ClientChooser clientChooser;

    public final EventReporter eventReporter;

    public ClientTokenRevoker(DatabaseHelper databaseHelper, ClientChooser clientChooser, EventReporter eventReporter) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.clientChooser = clientChooser;
        this.eventReporter = eventReporter;
    }

    public final void revokeToken(MasterAccount masterAccount) {
        LogLevel level = LogLevel.ERROR;
        Intrinsics.checkNotNullParameter(masterAccount, "account");
        try {
            int responseCode = this.clientChooser.getBackendClient(masterAccount.getUid().environment).revokeMasterToken(masterAccount.getMasterToken());
            // Codes from 200 to 300 count as success
            if (200 > responseCode || responseCode >= 301) {
                Logger logger = Logger.INSTANCE;
                if (logger.isEnabled()) {
                    Logger.logWithDefaults(level, null, "revoke token failed with response code " + responseCode, 8);
                }
                this.eventReporter.analyticsTrackerWrapper.trackEvent(AnalyticsEvent.ErrorEvent.revokeTokenFailed, com.google.android.play.core.review.d_2.D0(new Pair<>("response_code", String.valueOf(responseCode))));
            }
        } catch (Exception e) {
            this.eventReporter.getClass();
            this.eventReporter.analyticsTrackerWrapper.trackError(AnalyticsEvent.ErrorEvent.revokeTokenException, e);
            Logger logger = Logger.INSTANCE;
            if (logger.isEnabled()) {
                logger.log(level, null, "revoke token failed with exception", e);
            }
        }
    }
}
