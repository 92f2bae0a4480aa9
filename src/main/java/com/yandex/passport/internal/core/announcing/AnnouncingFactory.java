/*
 * Builds one of five dependencies for dagger, selected by an int type that depends on the
 * constructor used: the first constructor takes any type with six providers and keeps the sixth in
 * the untyped module field, while the second fixes type 4 and keeps a ServiceModule there instead.
 * In get(), types 0 to 3 pass the results of all six providers, in order, to AccountsAnnouncer,
 * WebCardSlothPerformBinder, ErrorSlab or SlothDependencies; every other type builds an
 * AccountsUpdater from five providers. That updater takes an AccountsAnnouncer, the class type 0
 * builds, and is itself what ServiceFactory's type 9 hands to StashStatusUpdater.
 */
package com.yandex.passport.internal.core.announcing;

import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.report.reporters.MasterTokenReporter;
import com.yandex.passport.internal.sloth.performers.ExperimentFlagsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.GetPhoneRegionCodeCommandPerformer;
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordFlowCommandPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizePerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.sloth.SlothCookieContext;
import com.yandex.passport.sloth.SlothDependencies;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.SlothScope;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.AccountFetcher;

import z9.k_2;

public final class AnnouncingFactory implements dagger.internal.Factory {
    /**
     * Values 0 to 3 pick a six-provider class; anything else falls to the default branch, which
     * needs module to hold a ServiceModule.
     */
    public final int type;
    // A sixth provider, or the service module for type 4.
    public final Object module;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    /**
     * Nothing here checks type, so a type of 4 or above from this constructor would reach the
     * ServiceModule cast in get() with a provider stored in module.
     */
    public AnnouncingFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.module = sixthProvider;
    }

    @Override
    public final Object get() {
        int type = this.type;
        javax.inject.Provider third = this.thirdProvider;
        final javax.inject.Provider fifth = this.fifthProvider;
        final javax.inject.Provider fourth = this.fourthProvider;
        final javax.inject.Provider second = this.secondProvider;
        final javax.inject.Provider first = this.firstProvider;
        // Each branch calls get() on the providers in argument order and constructs a new object
        // every time.
        switch (type) {
            case 0:
                // The sixth argument comes from module, which branches 0 to 3 treat as a Provider,
                // so they rely on the first constructor having been used.
                return new AccountsAnnouncer((AnnouncingHelper) first.get(), (AccountsBackuper) second.get(), (PushSubscriptionScheduler) third.get(), (AccountsChangesSelfAnnouncer) fourth.get(), (SsoAnnouncer) fifth.get(), (AccountLastActionHelper) ((javax.inject.Provider) this.module).get());
            case 1:
                return new WebCardSlothPerformBinder((BeginChangePasswordFlowCommandPerformer) first.get(), (SetPopupSizePerformer) second.get(), (GetPhoneRegionCodeCommandPerformer) third.get(), (ExperimentFlagsCommandPerformer) fourth.get(), (GetCustomEulaStringsCommandPerformer) fifth.get(), (RequestLoginCredentialsCommandPerformer) ((javax.inject.Provider) this.module).get());
            case 2:
                return new ErrorSlab((ErrorLayout) first.get(), (BouncerWishSource) second.get(), (Labels) third.get(), (AnalyticalIdentifiersProvider) fourth.get(), (ClipboardController) fifth.get(), (OrientationController) ((javax.inject.Provider) this.module).get());
            case 3:
                return new SlothDependencies((SlothParams) first.get(), (AccountFetcher) second.get(), (SlothCookieContext) third.get(), (SlothEventReporter) fourth.get(), (SlothEmitter) fifth.get(), (SlothScope) ((javax.inject.Provider) this.module).get());
            default:
                // Only the second constructor stores a ServiceModule, so this branch relies on
                // type 4 from that constructor; the five providers are queried here, first to
                // fifth, before the checks below.
                ServiceModule serviceModule = (ServiceModule) this.module;
                AndroidAccountManagerHelper androidAccountManagerHelper = (AndroidAccountManagerHelper) first.get();
                AccountsAnnouncer accountsAnnouncer = (AccountsAnnouncer) second.get();
                EventReporter2 eventReporter = (EventReporter2) third.get();
                ClientTokenRevoker clientTokenRevoker = (ClientTokenRevoker) fourth.get();
                MasterTokenReporter masterTokenReporter = (MasterTokenReporter) fifth.get();
                // getClass() throws NullPointerException if module is null, so a missing module
                // stops get() before the updater is built, though only after all five providers
                // have been queried.
                serviceModule.getClass();
                k_2.h(androidAccountManagerHelper, "androidAccountManagerHelper");
                k_2.h(accountsAnnouncer, "accountsChangesAnnouncer");
                k_2.h(eventReporter, "eventReporter");
                k_2.h(clientTokenRevoker, "masterTokenRevoker");
                k_2.h(masterTokenReporter, "masterTokenReporter");
                // serviceModule is not passed on; it serves here only for the null check above.
                return new AccountsUpdater(androidAccountManagerHelper, accountsAnnouncer, eventReporter, clientTokenRevoker, masterTokenReporter);
        }
    }

    /**
     * Fixes type 4 and keeps the ServiceModule in module; five providers are enough because the
     * default branch takes nothing from a sixth.
     */
    public AnnouncingFactory(ServiceModule serviceModule, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider) {
        this.type = 4;
        this.module = serviceModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
