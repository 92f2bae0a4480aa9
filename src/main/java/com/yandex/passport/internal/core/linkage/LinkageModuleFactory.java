/*
 * Builds one of eleven objects from two injected providers, choosing the product by an id stored
 * at construction. Each get() call reads both providers once and casts their values to the chosen
 * constructor's two parameter types. It returns a new instance every time. Ids 0 to 9 have their
 * own branches, and every other id goes to the default, ReportingWishConsumer. The static create()
 * is a shortcut that fixes the id at 3.
 */
package com.yandex.passport.internal.core.linkage;

import android.app.Activity;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.FeatureReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.YandexLogoSlab;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikRouter2;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabProvider;
import com.yandex.passport.internal.usecase.ChildrenInfoUseCase;
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase;
import com.yandex.passport.internal.usecase.SearchMasterAccountUseCase;
import com.yandex.passport.sloth.ui.ReportingWishConsumer;
import com.yandex.passport.sloth.ui.WishDispatcher;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

public final class LinkageModuleFactory implements dagger.internal.Factory {
   public final int id;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;

   /**
    * Always id 3, so a factory made here builds SlothNetworkStatus, which needs firstProvider to
    * yield an Activity and secondProvider a ScopeFactory.
    */
   public static LinkageModuleFactory create(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
      return new LinkageModuleFactory(firstProvider, secondProvider, 3);
   }

   @Override
   public final Object get() {
      // The constructor stores the providers without checking them, so a mismatch between the id
      // and what they yield shows up only here, as a ClassCastException.
      switch(this.id) {
      case 0:
         // LinkageStatusProvider takes the holder rather than an AccountsUpdater, so
         // secondProvider must yield a LinkageAccountsHolder for this id.
         return new LinkageStatusProvider(
            (ClientChooser)this.firstProvider.get(), (LinkageAccountsHolder)this.secondProvider.get()
         );
      case 1:
         // Cases 1 and 2 take the same two dependencies in the same order and differ only in the
         // reporter class built.
         return new AccountUpgradeReporter(
            (ReportSender)this.firstProvider.get(), (ReporterFeatures)this.secondProvider.get()
         );
      case 2:
         return new FeatureReporter(
            (ReportSender)this.firstProvider.get(), (ReporterFeatures)this.secondProvider.get()
         );
      case 3:
         return new SlothNetworkStatus(
            (Activity)this.firstProvider.get(), (ScopeFactory)this.secondProvider.get()
         );
      case 4:
         return new LoadAccountsMiddleware(
            (LoadLoginAccountsUseCase)this.firstProvider.get(),
            (ChildrenInfoUseCase)this.secondProvider.get()
         );
      case 5:
         return new YandexLogoSlab(
            (Activity)this.firstProvider.get(), (UiLanguageProvider)this.secondProvider.get()
         );
      case 6:
         return new BouncerSlothDependencies(
            (Activity)this.firstProvider.get(), (BouncerWishSource)this.secondProvider.get()
         );
      case 7:
         return new DomikRouter2(
            (CommonViewModel)this.firstProvider.get(), (FlagRepository)this.secondProvider.get()
         );
      case 8:
         return new AuthSdkSlabProvider(
            (DependenciesFactory)this.firstProvider.get(),
            (SlothWishConsumer)this.secondProvider.get()
         );
      case 9:
         return new SearchMasterAccountUseCase(
            (CoroutineDispatchers)this.firstProvider.get(),
            (AccountsRetriever)this.secondProvider.get()
         );
      // Covers 10 and any out-of-range id, including negatives.
      default:
         return new ReportingWishConsumer(
            (WishConsumer)this.firstProvider.get(),
            (WishDispatcher)this.secondProvider.get()
         );
      }
   }

   /**
    * The id is the last argument; create() passes 3, and other callers pass it directly, for
    * example (a, b, 9) for SearchMasterAccountUseCase.
    */
   public LinkageModuleFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }
}
