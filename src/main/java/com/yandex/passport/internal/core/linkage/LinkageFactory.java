/*
 * Builds one of six objects from three injected providers, choosing the constructor by the id
 * given at construction. Each get() call reads all three providers once, casts their values in
 * order to the selected constructor's parameter types, and returns a new instance. Ids 0 to 4 have
 * their own branches, and any other id goes to the default, UpdateChildrenInfoUseCase.
 */
package com.yandex.passport.internal.core.linkage;

import android.app.Activity;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.features.SlothFeature;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.UrlRestorer;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabView;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StartSlothMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.sloth.SlothConfiguration;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothUi;
import com.yandex.passport.internal.usecase.ShowAuthCodeUseCase;
import com.yandex.passport.internal.usecase.UpdateChildrenInfoUseCase;
import com.yandex.passport.sloth.ui.string.StringRepository;

public final class LinkageFactory implements dagger.internal.Factory {
   /**
    * Fixed for each instance, so a factory always yields the same type; the caller must pick it to
    * match the providers it passes.
    */
   public final int id;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;

   @Override
   public final Object get() {
      switch(this.id) {
      case 0:
         // The provider order follows AccountLinker's constructor: the retriever, the updater,
         // then the client chooser used for the link request.
         return new AccountLinker(
            (AccountsRetriever)this.firstProvider.get(),
            (AccountsUpdater)this.secondProvider.get(),
            (ClientChooser)this.thirdProvider.get()
         );
      case 1:
         // Here firstProvider must yield an Activity, while for id 0 the same slot yields an
         // AccountsRetriever, so slots have no fixed meaning across ids.
         return new ErrorLayout(
            (Activity)this.firstProvider.get(),
            (ErrorSlabView)this.secondProvider.get(),
            (BouncerErrorView)this.thirdProvider.get()
         );
      case 2:
         return new StartSlothMiddleware(
            (SlothFeature)this.firstProvider.get(),
            (SlothConfiguration)this.secondProvider.get(),
            (BouncerModel2)this.thirdProvider.get()
         );
      case 3:
         return new UserMenuSlothUi(
            (UserMenuSlothComponent)this.firstProvider.get(),
            (Activity)this.secondProvider.get(),
            (StringRepository)this.thirdProvider.get()
         );
      case 4:
         return new ShowAuthCodeUseCase(
            (CoroutineDispatchers)this.firstProvider.get(), (UrlRestorer)this.secondProvider.get(), (PersonProfileHelper)this.thirdProvider.get()
         );
      // Reached for 5 and for any unexpected id such as -1 or 6, so a wrong id builds this use
      // case instead of failing.
      default:
         return new UpdateChildrenInfoUseCase(
            (CoroutineDispatchers)this.firstProvider.get(), (GetChildrenInfoRequest)this.secondProvider.get(), (DatabaseHelper)this.thirdProvider.get()
         );
      }
   }

   /**
    * The id is the last argument; for example (a, b, c, 2) makes get() build StartSlothMiddleware
    * from a, b and c.
    */
   public LinkageFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }
}
