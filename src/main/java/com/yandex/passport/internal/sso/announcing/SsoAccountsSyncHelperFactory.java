/*
 * Creates a new SsoAccountsSyncHelper on every get() call. It pulls one instance from each of its
 * eight providers and casts each to the type of the constructor parameter at the same position.
 * The providers are held untyped, so a provider that yields the wrong type is noticed only when
 * get() runs, as a ClassCastException.
 */
package com.yandex.passport.internal.sso.announcing;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.ImmediateAccountsRetriever;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.report.reporters.MasterTokenReporter;
import com.yandex.passport.internal.sso.SsoFeatureChecker;
import com.yandex.passport.internal.sso.SsoSlab;

/**
 * Dagger factory for the SSO accounts sync helper, which saves, removes and compares the accounts
 * exchanged with the trusted applications.
 */
public final class SsoAccountsSyncHelperFactory implements dagger.internal.Factory {
    private final javax.inject.Provider accountsSaverProvider;
    private final javax.inject.Provider accountsRemoverProvider;
    private final javax.inject.Provider accountsRetrieverProvider;
    private final javax.inject.Provider lastActionHelperProvider;
    /**
     * Supplies the SsoSlab that the helper keeps as its content provider client for asking other
     * applications for their accounts.
     */
    private final javax.inject.Provider clientProvider;
    /**
     * Supplies the SsoFeatureChecker the helper asks before each public operation; when it reports
     * SSO off, the helper throws SsoDisabledException.
     */
    private final javax.inject.Provider ssoDisablerProvider;
    private final javax.inject.Provider eventReporterProvider;
    private final javax.inject.Provider masterTokenReporterProvider;

    /**
     * Only stores the providers; nothing is resolved until get(), so creating the factory builds
     * none of the dependencies.
     */
    public SsoAccountsSyncHelperFactory(javax.inject.Provider accountsSaverProvider, javax.inject.Provider accountsRemoverProvider, javax.inject.Provider accountsRetrieverProvider, javax.inject.Provider lastActionHelperProvider, javax.inject.Provider clientProvider, javax.inject.Provider ssoDisablerProvider, javax.inject.Provider eventReporterProvider, javax.inject.Provider masterTokenReporterProvider) {
        this.accountsSaverProvider = accountsSaverProvider;
        this.accountsRemoverProvider = accountsRemoverProvider;
        this.accountsRetrieverProvider = accountsRetrieverProvider;
        this.lastActionHelperProvider = lastActionHelperProvider;
        this.clientProvider = clientProvider;
        this.ssoDisablerProvider = ssoDisablerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.masterTokenReporterProvider = masterTokenReporterProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the helper's constructor: saver, remover, retriever,
        // last-action helper, client, feature checker, event reporter, then master token reporter.
        return new SsoAccountsSyncHelper((AccountsSaver) accountsSaverProvider.get(), (AccountRemover) accountsRemoverProvider.get(), (ImmediateAccountsRetriever) accountsRetrieverProvider.get(), (AccountLastActionHelper) lastActionHelperProvider.get(), (SsoSlab) clientProvider.get(), (SsoFeatureChecker) ssoDisablerProvider.get(), (EventReporter2) eventReporterProvider.get(), (MasterTokenReporter) masterTokenReporterProvider.get());
    }
}
