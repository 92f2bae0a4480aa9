/*
 * Builds one of three objects per call, picked by the id fixed at construction, each from the
 * values of three injected providers passed in order. Each get() asks the providers anew and
 * constructs a new object, so any sharing of instances depends on the providers. An id other than
 * 0, 1 or 2 is accepted by the constructor and fails with IllegalStateException only when get()
 * runs.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportParamsProvider;
import com.yandex.passport.internal.report.ReportSender;

/**
 * Dagger factory for three three-dependency bindings, chosen by id: the accounts saver, the
 * master-token revoker and the report sender.
 */
public final class TripleSwitchingProvider implements dagger.internal.Factory {
    /**
     * The providers are untyped, so for each id their order must match the casts in get(); a
     * provider in the wrong slot fails with ClassCastException at get(), not when the graph is
     * wired.
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final int id;

    public TripleSwitchingProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Example: id 1 passes the first, second and third providers' values as the database
        // helper, client chooser and reporter of the token revoker.
        switch (id) {
            case 0:
                return new AccountsSaver((AccountsUpdater) firstProvider.get(), (ImmediateAccountsRetriever) secondProvider.get(), (EventReporter2) thirdProvider.get());
            case 1:
                return new ClientTokenRevoker((DatabaseHelper) firstProvider.get(), (ClientChooser) secondProvider.get(), (EventReporter2) thirdProvider.get());
            case 2:
                return new ReportSender((EventReporter) firstProvider.get(), (ReportParamsProvider) secondProvider.get(), (ReporterFeatures) thirdProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
