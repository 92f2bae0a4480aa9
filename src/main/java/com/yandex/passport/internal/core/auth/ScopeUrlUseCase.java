/*
 * Builds one of four objects on demand from five injected providers, picking the type by the id
 * fixed at construction. Each get() call reads every provider once and casts each value to the
 * parameter type at that position of the chosen constructor. It then returns a fresh instance, and
 * nothing is cached between calls. Ids 0, 1 and 2 select fixed constructors, and every other id,
 * including negatives, goes to the default branch. A provider whose value does not fit the cast
 * for the selected id fails with a ClassCastException only when get() runs.
 */
package com.yandex.passport.internal.core.auth;

import android.content.Context;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReportingModel;
import com.yandex.passport.internal.ui.bouncer.model.BouncerEventReporter;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ModelMiddlewareList;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MainMiddlewareList;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;

public final class ScopeUrlUseCase implements dagger.internal.Factory {
   /**
    * Chooses the product in get(); it is set once, so one factory instance always builds the same
    * type.
    */
   public final int id;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;
   public final javax.inject.Provider fourthProvider;
   public final javax.inject.Provider fifthProvider;

   @Override
   public final Object get() {
      // The providers are positional: firstProvider must yield a Context for id 0 but a
      // DatabaseHelper for id 1, so whoever creates this factory must pass providers in the chosen
      // constructor's order.
      switch(this.id) {
      case 0:
         return new Authenticator(
            (Context)this.firstProvider.get(),
            (AccountsRetriever)this.secondProvider.get(),
            (ClientTokenRevoker)this.thirdProvider.get(),
            (DatabaseHelper)this.fourthProvider.get(),
            (ClientTokenProvider)this.fifthProvider.get()
         );
      case 1:
         return new ClientTokenProvider(
            (DatabaseHelper)this.firstProvider.get(),
            (AccountDatabaseHelper)this.secondProvider.get(),
            (ClientChooser)this.thirdProvider.get(),
            (AccountsUpdater)this.fourthProvider.get(),
            (EventReporter2)this.fifthProvider.get()
         );
      case 2:
         return new BouncerModel(
            (BouncerEventReporter)this.firstProvider.get(),
            (ModelMiddlewareList)this.secondProvider.get(),
            (MainMiddlewareList)this.thirdProvider.get(),
            (BouncerReportingModel)this.fourthProvider.get(),
            (BouncerModel2)this.fifthProvider.get()
         );
      default:
         // Fully qualified because this factory class has the same simple name as the use case it
         // builds here.
         return new com.yandex.passport.internal.usecase.ScopeUrlUseCase(
            (CoroutineDispatchers)this.firstProvider.get(),
            (GetAuthorizationUrlUseCase)this.secondProvider.get(),
            (UiLanguageProvider)this.thirdProvider.get(),
            (BackendUrlProvider)this.fourthProvider.get(),
            (ClientTokenRemover)this.fifthProvider.get()
         );
      }
   }

   /**
    * The id comes last; for example (a, b, c, d, e, 1) makes get() call the ClientTokenProvider
    * constructor with a to e in that order.
    */
   public ScopeUrlUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }
}
