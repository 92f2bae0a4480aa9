package com.yandex.passport.internal.di.component;

import android.app.Activity;
import com.yandex.passport.common.coroutine.CoroutineSwitchingFactory;
import com.yandex.passport.internal.InternalSwitchingFactory;
import com.yandex.passport.internal.analytics.DelegatingFactory;
import com.yandex.passport.internal.analytics.SwitchingFactory;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.core.accounts.AccountsFactory;
import com.yandex.passport.internal.core.accounts.AccountsSwitchingFactory;
import com.yandex.passport.internal.core.auth.AuthSwitchingFactory;
import com.yandex.passport.internal.core.linkage.LinkageFactory;
import com.yandex.passport.internal.core.linkage.LinkageSwitchingFactory;
import com.yandex.passport.internal.core.sync.SyncSwitchingFactory;
import com.yandex.passport.internal.di.module.BouncerActorsFactory;
import com.yandex.passport.internal.di.module.ModuleFactory;
import com.yandex.passport.internal.di.module.ModuleSwitchingFactory;
import com.yandex.passport.internal.di.module.ModuleSwitchingProvider;
import com.yandex.passport.internal.sso.SsoSwitchingFactory;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.UiSwitchingFactory;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityTwm;
import com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaver;
import com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaverFactory;
import com.yandex.passport.internal.ui.bouncer.model.BouncerEvents;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReducer;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerActors;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewares;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewaresFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeFinishMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeFinishMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeStartMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteBlockedMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FinishRegistrationActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FinishRegistrationActorFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.GetClientTokenActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventActorFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessFallbackResultMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartActorFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RouteActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectAccountMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectChildMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectChildMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SetCurrentAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ShowMansionMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SortAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StartSlothMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.VerifyResultActor;
import com.yandex.passport.internal.ui.bouncer.model.middleware.VerifyResultActorFactory;
import com.yandex.passport.internal.ui.bouncer.model.sloth.SlothSessionFactory;
import com.yandex.passport.internal.ui.common.web.WebSwitchingFactory;
import com.yandex.passport.internal.ui.sloth.SlothActivityModule;
import com.yandex.passport.internal.ui.sloth.SlothDebugInformationDelegateImpl;
import com.yandex.passport.internal.ui.sloth.SlothOrientationLockerImpl;
import com.yandex.passport.internal.ui.sloth.SlothStringRepositoryImpl;
import com.yandex.passport.internal.ui.sloth.SlothUiDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothSlab;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothUi;
import com.yandex.passport.internal.ui.sloth.StandaloneWishConsumer;
import com.yandex.passport.internal.usecase.AccountSortUseCase;
import com.yandex.passport.internal.usecase.GetChildrenInfoUseCase;
import com.yandex.passport.sloth.data.SlothParams;

/**
 * Component implementations that Dagger generates for {@link PassportProcessGlobalComponent}.
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * The implementation of the {@link BouncerModelComponent} interface that Dagger has
   * generated.
   */
  public static final class BouncerModelComponentImpl implements BouncerModelComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final BouncerModelComponentImpl bouncerModelComponentImpl = this;

    private javax.inject.Provider<BouncerReducer> bouncerReducerProvider;

    private javax.inject.Provider<DeleteAccountActor> deleteAccountActorProvider;

    private javax.inject.Provider<GetClientTokenActor> getClientTokenActorProvider;

    private javax.inject.Provider<VerifyResultActor> verifyResultActorProvider;

    private javax.inject.Provider<FinishRegistrationActor> finishRegistrationActorProvider;

    private javax.inject.Provider<ProcessEventActor> processEventActorProvider;

    private javax.inject.Provider<RouteActor> routeActorProvider;

    private javax.inject.Provider<RestartActor> restartActorProvider;

    private javax.inject.Provider<BouncerActors> bouncerActorsProvider;

    private javax.inject.Provider<GetChildrenInfoUseCase> getChildrenInfoUseCaseProvider;

    private javax.inject.Provider<LoadAccountsMiddleware> loadAccountsMiddlewareProvider;

    private javax.inject.Provider<AccountSortUseCase> accountSortUseCaseProvider;

    private javax.inject.Provider<SortAccountsMiddleware> sortAccountsMiddlewareProvider;

    private javax.inject.Provider<SelectAccountMiddleware> selectAccountMiddlewareProvider;

    private javax.inject.Provider<SelectChildMiddleware> selectChildMiddlewareProvider;

    private javax.inject.Provider<ShowMansionMiddleware> showMansionMiddlewareProvider;

    private javax.inject.Provider<SlothSessionFactory> slothSessionFactoryProvider;

    private javax.inject.Provider<AdditionalInfoSaver> additionalInfoSaverProvider;

    private javax.inject.Provider<BouncerEvents> bouncerEventsProvider;

    private javax.inject.Provider<StartSlothMiddleware> startSlothMiddlewareProvider;

    private javax.inject.Provider<ProcessFallbackResultMiddleware> processFallbackResultMiddlewareProvider;

    private javax.inject.Provider<ChallengeStartMiddleware> challengeStartMiddlewareProvider;

    private javax.inject.Provider<ChallengeFinishMiddleware> challengeFinishMiddlewareProvider;

    private javax.inject.Provider<SetCurrentAccountMiddleware> setCurrentAccountMiddlewareProvider;

    private javax.inject.Provider<DeleteBlockedMiddleware> deleteBlockedMiddlewareProvider;

    private javax.inject.Provider<BouncerMiddlewares> bouncerMiddlewaresProvider;

    private javax.inject.Provider<BouncerWishMapper> bouncerWishMapperProvider;

    private javax.inject.Provider<BouncerModel> bouncerModelProvider;

    private BouncerModelComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        BouncerActivityTwm.BouncerModelModule bouncerModelModuleParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      initialize(bouncerModelModuleParam);

    }

    /**
     * Statement order matters: each line reads provider fields at the moment it runs, so a field
     * must be assigned before any later line passes it on. Moving a line above the assignment it
     * depends on would hand a null field to that factory.
     */
    private void initialize(final BouncerActivityTwm.BouncerModelModule bouncerModelModuleParam) {
      // The same factory class appears several times with different trailing integers and
      // different result types (SwitchingFactory builds GetClientTokenActor with 5,
      // AccountSortUseCase with 9, BouncerWishMapper with 4). The integer selects what gets built,
      // so changing it changes the product, not a setting.
      this.bouncerReducerProvider = h9.c_2.b(new SwitchingProvider(passportProcessGlobalComponentImpl.bouncerReporterProvider, 5));
      // deleteAccountUseCaseProvider from the parent component is shared here and again by the
      // DeleteBlockedMiddleware provider below.
      this.deleteAccountActorProvider = h9.c_2.b(new ModuleFactory(passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 9));
      this.getClientTokenActorProvider = h9.c_2.b(new SwitchingFactory(passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, 5));
      this.verifyResultActorProvider = h9.c_2.b(new VerifyResultActorFactory(passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 0));
      // Actors with no dependencies reuse the single InstanceHolder.INSTANCE factory instead of
      // allocating a new one.
      this.finishRegistrationActorProvider = h9.c_2.b(FinishRegistrationActorFactory.InstanceHolder.INSTANCE);
      this.processEventActorProvider = h9.c_2.b(ProcessEventActorFactory.InstanceHolder.INSTANCE);
      this.routeActorProvider = h9.c_2.b(new DelegatingFactory(passportProcessGlobalComponentImpl.currentAccountManagerProvider, 9));
      this.restartActorProvider = h9.c_2.b(RestartActorFactory.InstanceHolder.INSTANCE);
      // Every actor provider passed here must already be assigned above, because the constructor
      // receives the current field values, not the fields themselves.
      this.bouncerActorsProvider = h9.c_2.b(new BouncerActorsFactory(deleteAccountActorProvider, getClientTokenActorProvider, verifyResultActorProvider, finishRegistrationActorProvider, processEventActorProvider, routeActorProvider, restartActorProvider));
      // This provider and accountSortUseCaseProvider are not passed through h9.c_2.b, unlike the
      // middleware providers that consume them. They are handed to their consumers as constructed.
      this.getChildrenInfoUseCaseProvider = new SsoSwitchingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, passportProcessGlobalComponentImpl.childrenInfoFeatureProvider, 2);
      // Reads getChildrenInfoUseCaseProvider, so it must stay after the assignment just above.
      this.loadAccountsMiddlewareProvider = h9.c_2.b(new LinkageFactory(passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, getChildrenInfoUseCaseProvider, 4));
      this.accountSortUseCaseProvider = new SwitchingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, 9);
      // Depends on accountSortUseCaseProvider, assigned on the previous line.
      this.sortAccountsMiddlewareProvider = h9.c_2.b(new SwitchingProvider(accountSortUseCaseProvider, 6));
      this.selectAccountMiddlewareProvider = h9.c_2.b(SelectAccountMiddlewareFactory.InstanceHolder.INSTANCE);
      this.selectChildMiddlewareProvider = h9.c_2.b(SelectChildMiddlewareFactory.InstanceHolder.INSTANCE);
      this.showMansionMiddlewareProvider = h9.c_2.b(new AccountsSwitchingFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 7));
      this.slothSessionFactoryProvider = h9.c_2.b(new SyncSwitchingFactory(passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 5));
      this.additionalInfoSaverProvider = h9.c_2.b(AdditionalInfoSaverFactory.InstanceHolder.INSTANCE);
      // Needs additionalInfoSaverProvider from the line above. bouncerEventsProvider is then
      // shared by the sloth start, fallback result and model providers, so it must be assigned
      // before all three.
      this.bouncerEventsProvider = h9.c_2.b(new SyncSwitchingFactory(additionalInfoSaverProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 4));
      // Uses both slothSessionFactoryProvider and bouncerEventsProvider, so it has to follow both
      // assignments.
      this.startSlothMiddlewareProvider = h9.c_2.b(new LinkageSwitchingFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, slothSessionFactoryProvider, bouncerEventsProvider, 2));
      this.processFallbackResultMiddlewareProvider = h9.c_2.b(new CoroutineSwitchingFactory(bouncerEventsProvider, 10));
      this.challengeStartMiddlewareProvider = h9.c_2.b(new ModuleSwitchingProvider(passportProcessGlobalComponentImpl.challengeHelperProvider, 6));
      this.challengeFinishMiddlewareProvider = h9.c_2.b(ChallengeFinishMiddlewareFactory.InstanceHolder.INSTANCE);
      this.setCurrentAccountMiddlewareProvider = h9.c_2.b(new ModuleSwitchingProvider(passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 7));
      this.deleteBlockedMiddlewareProvider = h9.c_2.b(new AccountsFactory(passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 7));
      // The eleven middleware providers are passed in a fixed positional order that must match
      // BouncerMiddlewaresFactory's constructor parameters. Every one must already be assigned.
      this.bouncerMiddlewaresProvider = h9.c_2.b(new BouncerMiddlewaresFactory(loadAccountsMiddlewareProvider, sortAccountsMiddlewareProvider, selectAccountMiddlewareProvider, selectChildMiddlewareProvider, showMansionMiddlewareProvider, startSlothMiddlewareProvider, processFallbackResultMiddlewareProvider, challengeStartMiddlewareProvider, challengeFinishMiddlewareProvider, setCurrentAccountMiddlewareProvider, deleteBlockedMiddlewareProvider));
      this.bouncerWishMapperProvider = h9.c_2.b(new SwitchingFactory(passportProcessGlobalComponentImpl.bouncerReporterProvider, 4));
      // This is assigned last because it consumes the reducer, actors, middlewares, wish mapper
      // and events providers built above.
      this.bouncerModelProvider = h9.c_2.b(new AuthSwitchingFactory(bouncerReducerProvider, bouncerActorsProvider, bouncerMiddlewaresProvider, bouncerWishMapperProvider, bouncerEventsProvider, 2));
    }
  }

  /**
   * The implementation of the {@link StandaloneSlothComponent} interface that Dagger has
   * generated.
   */
  public static final class StandaloneSlothComponentImpl implements StandaloneSlothComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<SlothStringRepositoryImpl> slothStringRepositoryImplProvider;

    private javax.inject.Provider<ActivityOrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<SlothOrientationLockerImpl> slothOrientationLockerImplProvider;

    private javax.inject.Provider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;

    private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

    private javax.inject.Provider<SlothUiDependenciesFactory> slothUiDependenciesFactoryProvider;

    private javax.inject.Provider<StandaloneWishConsumer> standaloneWishConsumerProvider;

    private javax.inject.Provider<StandaloneSlothSlab> standaloneSlothSlabProvider;

    private javax.inject.Provider<StandaloneSlothUi> standaloneSlothUiProvider;

    private javax.inject.Provider<SlothParams> getParametersProvider;

    private StandaloneSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        SlothActivityModule slothActivityModuleParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      initialize(slothActivityModuleParam);

    }

    /**
     * Same ordering rule as in BouncerModelComponentImpl: each line reads fields assigned earlier,
     * and slothActivityModuleParam feeds both the activity and parameters providers.
     */
    private void initialize(final SlothActivityModule slothActivityModuleParam) {
      // getActivityProvider comes first because the orientation controller, network status, UI
      // dependencies and wish consumer providers all read it.
      this.getActivityProvider = h9.c_2.b(new UiSwitchingFactory(slothActivityModuleParam, 2));
      // This provider and the debug information, network status and UI dependencies providers are
      // not passed through h9.c_2.b, unlike their neighbours.
      this.slothStringRepositoryImplProvider = ModuleFactory.createStringRepository();
      this.activityOrientationControllerProvider = h9.c_2.b(ModuleFactory.createOrientationController(getActivityProvider));
      this.slothOrientationLockerImplProvider = h9.c_2.b(DelegatingFactory.createOrientationLocker(activityOrientationControllerProvider));
      this.slothDebugInformationDelegateImplProvider = CoroutineSwitchingFactory.createDebugInformationDelegate(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      this.slothNetworkStatusProvider = LinkageFactory.createNetworkStatus(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
      // Six providers are passed positionally and all must be assigned above.
      // provideCoroutineScopesProvider is shared with the network status provider.
      this.slothUiDependenciesFactoryProvider = WebSwitchingFactory.createUiDependenciesFactory(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
      this.standaloneWishConsumerProvider = h9.c_2.b(ModuleSwitchingProvider.createWishConsumer(getActivityProvider));
      // Combines the UI dependencies and wish consumer providers, so it must follow both.
      this.standaloneSlothSlabProvider = h9.c_2.b(new InternalSwitchingFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 8));
      // DelegatingFactory is reused with a different trailing integer (9 for RouteActor, 13 here)
      // to produce StandaloneSlothUi from the slab provider.
      this.standaloneSlothUiProvider = h9.c_2.b(new DelegatingFactory(standaloneSlothSlabProvider, 13));
      // Built from the module parameter directly and independent of the other providers, so its
      // position only needs to follow the constructor's module assignment.
      this.getParametersProvider = h9.c_2.b(new ModuleSwitchingFactory(slothActivityModuleParam, 3));
    }

    @Override
    public SlothParams getParams() {
      // Returns whatever getParametersProvider yields, which is only valid after initialize has
      // run in the constructor.
      return getParametersProvider.get();
    }

    @Override
    public StandaloneSlothUi getUi() {
      // Delegates to the provider chain activity, then slab, then UI, all wired in initialize.
      return standaloneSlothUiProvider.get();
    }
  }
}
