/*
 * Bundles twenty-one collaborators for account syncing into one immutable object so they can be
 * passed around as a single value. AccountSyncDependenciesProvider.get builds it, pulling each
 * collaborator from its own provider in constructor order. Nothing here calls the collaborators or
 * holds any other state. Every field is public and final, so code reads them directly and the set
 * cannot change after construction.
 */
package com.yandex.passport.internal.provider;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.autologin.AutoLoginHelper;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.linkage.AccountLinker;
import com.yandex.passport.internal.core.linkage.LinkageStatusProvider;
import com.yandex.passport.internal.core.linkage.LinkedAccountFinder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.helper.AuthorizationInTrackHelper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.NotificationHelper;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.util.DebugInfoUtil;

/**
 * The deprecation only makes the compiler warn at each use; the class still builds and behaves as
 * written.
 */
@Deprecated
public final class AccountSyncDependencies {
    /**
     * Field names do not follow their types, so go by the declared type when wiring: for instance
     * accountManager holds a LoginController, pushSubscriptionManager a NotificationHelper and
     * linkageRepository an AccountLinker.
     */
    @NonNull
    public final PreferenceStorage storage;
    @NonNull
    public final AccountsRetriever accountsRetriever;
    @NonNull
    public final AccountsUpdater accountsUpdater;
    @NonNull
    public final ClientChooser apiClient;
    @NonNull
    public final PassportProperties properties;
    @NonNull
    public final LoginController accountManager;
    @NonNull
    public final AutoLoginHelper autoLogin;
    /**
     * The analytics and token types are written fully qualified rather than imported; they are the
     * same EventReporter2, ClientTokenProvider and ClientTokenRemover types that the provider
     * casts to.
     */
    @NonNull
    public final com.yandex.passport.internal.analytics.EventReporter2 analyticsHelper;
    @NonNull
    public final com.yandex.passport.internal.core.tokens.ClientTokenProvider tokenProvider;
    @NonNull
    public final com.yandex.passport.internal.core.tokens.ClientTokenRemover tokenActions;
    @NonNull
    public final NotificationHelper pushSubscriptionManager;
    @NonNull
    public final PushSubscriptionScheduler pushSubscriptionScheduler;
    @NonNull
    public final LinkedAccountFinder linkageActions;
    @NonNull
    public final AccountLinker linkageRepository;
    @NonNull
    public final DebugInfoUtil environmentHelper;
    @NonNull
    public final AccountRemover accountsSyncHelper;
    @NonNull
    public final PersonProfileHelper clientHelper;
    @NonNull
    public final LinkageStatusProvider linkageNotifier;
    @NonNull
    public final AuthorizationInTrackHelper helperBundle;
    @NonNull
    public final ExperimentsOverrides experimentsFlags;
    @NonNull
    public final PushPayloadFactory pushFeature;
    /**
     * The NonNull annotations are not checked at run time, so a null argument is stored as is and
     * only fails when a caller uses that field. Parameters follow the field order, and the
     * provider passes values by position. Each parameter has a distinct type, so a call in the
     * wrong order fails to compile rather than silently swapping values.
     */
    public AccountSyncDependencies(@NonNull PreferenceStorage storage, @NonNull AccountsRetriever accountsRetriever, @NonNull AccountsUpdater accountsUpdater, @NonNull ClientChooser apiClient, @NonNull PassportProperties properties, @NonNull LoginController accountManager, @NonNull AutoLoginHelper autoLogin, @NonNull com.yandex.passport.internal.analytics.EventReporter2 analyticsHelper, @NonNull com.yandex.passport.internal.core.tokens.ClientTokenProvider tokenProvider, @NonNull com.yandex.passport.internal.core.tokens.ClientTokenRemover tokenActions, @NonNull NotificationHelper pushSubscriptionManager, @NonNull PushSubscriptionScheduler pushSubscriptionScheduler, @NonNull LinkedAccountFinder linkageActions, @NonNull  AccountLinker linkageRepository, @NonNull DebugInfoUtil environmentHelper, @NonNull  AccountRemover accountsSyncHelper, @NonNull  PersonProfileHelper clientHelper, @NonNull LinkageStatusProvider linkageNotifier, @NonNull AuthorizationInTrackHelper helperBundle, @NonNull ExperimentsOverrides experimentsFlags, @NonNull PushPayloadFactory pushFeature) {
        super();
        this.storage = storage;
        this.accountsRetriever = accountsRetriever;
        this.accountsUpdater = accountsUpdater;
        this.apiClient = apiClient;
        this.properties = properties;
        this.accountManager = accountManager;
        this.autoLogin = autoLogin;
        this.analyticsHelper = analyticsHelper;
        this.tokenProvider = tokenProvider;
        this.tokenActions = tokenActions;
        this.pushSubscriptionManager = pushSubscriptionManager;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.linkageActions = linkageActions;
        this.linkageRepository = linkageRepository;
        this.environmentHelper = environmentHelper;
        this.accountsSyncHelper = accountsSyncHelper;
        this.clientHelper = clientHelper;
        this.linkageNotifier = linkageNotifier;
        this.helperBundle = helperBundle;
        this.experimentsFlags = experimentsFlags;
        this.pushFeature = pushFeature;
    }
}
