package com.yandex.passport.internal.di.component;

import android.app.Activity;
import com.yandex.passport.common.coroutine.SwitchingProvider;
import com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory;
import com.yandex.passport.internal.analytics.SwitchingProvider2;
import com.yandex.passport.internal.core.accounts.ServiceFactory_Factory;
import com.yandex.passport.internal.core.linkage.LinkageModuleFactory;
import com.yandex.passport.internal.di.module.ComponentProvider;
import com.yandex.passport.internal.di.module.PerformerProvider;
import com.yandex.passport.internal.report.reporters.UserMenuSlothSlabFactory_Factory;
import com.yandex.passport.internal.ui.ChallengeActivityModule_Factory;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityProvider_Factory;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.challenge.ChallengeLayout;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentArgs;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivityComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArgs;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArgs;
import com.yandex.passport.internal.ui.common.web.WebErrorController;
import com.yandex.passport.internal.ui.common.web.WebUrlChecker;
import com.yandex.passport.internal.ui.common.web.WebViewLayout;
import com.yandex.passport.internal.ui.common.web.WebViewSlab;
import com.yandex.passport.internal.ui.common.web.WebViewSlabFactory;
import com.yandex.passport.internal.ui.domik.di.DomikDependencyProvider_Factory;
import com.yandex.passport.internal.ui.domik.di.DomikProvider;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.OrientationLocker;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabProvider;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabView;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule;
import com.yandex.passport.internal.ui.sloth.webcard.PassportSlothComponent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothView;
import com.yandex.passport.sloth.data.SlothParams;

// Wires the process-global Dagger component; the nested components below serve the
// current-account, delete-forever, logout, auth SDK and web-card sloth screens.
public final class DaggerPassportProcessGlobalComponent {

  public static final class SetCurrentAccountActivityComponentImpl implements SetCurrentAccountActivityComponent {
    private final SetCurrentAccountActivityComponentImpl setCurrentAccountActivityComponentImpl;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<WebViewLayout> webViewUiProvider;

    private javax.inject.Provider<WebErrorController> webViewControllerProvider;

    private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

    private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

    private javax.inject.Provider<ChallengeLayout> challengeUiProvider;

    /**
     * Each step hands the providers assigned on earlier lines to the next factory, so the order of
     * these assignments matters. A factory given a field that has not been assigned yet receives
     * null rather than the later provider.
     */
    private void initialize(final ChangeCurrentArgs args) {
      // The activity provider comes first because the web view, orientation, slab and challenge
      // providers below are all built on it.
      getActivityProvider = h9.c_2.b(ChallengeActivityModule_Factory.provideActivity(args));
      this.webViewUiProvider = h9.c_2.b(SwitchingProvider2.create(this.getActivityProvider));
      this.webViewControllerProvider = h9.c_2.b(ComponentProvider.ofWebActivity(webViewUiProvider));
      // Unlike its neighbours, this provider is not passed through h9.c_2.b. It reads the parent's
      // slothEulaSupportProvider, so the parent reference must already be set.
      this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
      this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
      // The slab needs all five providers assigned above plus the parent's event reporter. Moving
      // any of those assignments below this line would pass null into the slab factory.
      this.webViewSlabProvider = h9.c_2.b(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
      this.challengeUiProvider = h9.c_2.b(ComponentProvider.ofChallengeActivity(getActivityProvider));
    }

    private SetCurrentAccountActivityComponentImpl(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        ChangeCurrentArgs args) {
      // The parent must be stored before initialize runs, because initialize reads the parent's
      // provider fields.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      this.setCurrentAccountActivityComponentImpl = this;

      // Runs last, once the parent reference is in place. The args are used only here and are not
      // kept as a field.
      initialize(args);
    }

    @Override
    public WebViewSlab getWebSlab() {
      // Returns whatever webViewSlabProvider yields. It calls nothing that initialize did not
      // already wire.
      return webViewSlabProvider.get();
    }

    @Override
    public ChallengeLayout getUi() {
      return challengeUiProvider.get();
    }
  }

  public static final class DeleteForeverActivityComponentImpl implements DeleteForeverActivityComponent {
    private final DeleteForeverActivityComponentImpl deleteForeverActivityComponentImpl;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<WebViewLayout> webViewUiProvider;

    private javax.inject.Provider<WebErrorController> webViewControllerProvider;

    private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

    private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

    private javax.inject.Provider<ChallengeLayout> challengeUiProvider;

    /**
     * Same wiring and order as the current-account component; only the args type differs. A change
     * to one of the three challenge components usually has to be mirrored in the other two.
     */
    private void initialize(final DeleteForeverArgs args) {
      getActivityProvider = h9.c_2.b(ChallengeActivityModule_Factory.provideActivity(args));
      this.webViewUiProvider = h9.c_2.b(SwitchingProvider2.create(this.getActivityProvider));
      this.webViewControllerProvider = h9.c_2.b(ComponentProvider.ofWebActivity(webViewUiProvider));
      this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
      this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
      this.webViewSlabProvider = h9.c_2.b(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
      this.challengeUiProvider = h9.c_2.b(ComponentProvider.ofChallengeActivity(getActivityProvider));
    }

    private DeleteForeverActivityComponentImpl(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        DeleteForeverArgs args) {
      // Must precede initialize, which reads slothEulaSupportProvider and
      // provideEventReporterProvider from the parent.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      this.deleteForeverActivityComponentImpl = this;

      initialize(args);
    }

    @Override
    public WebViewSlab getWebSlab() {
      return webViewSlabProvider.get();
    }

    @Override
    public ChallengeLayout getUi() {
      return challengeUiProvider.get();
    }
  }

  public static final class LogoutActivityComponentImpl implements LogoutActivityComponent {
    private final LogoutActivityComponentImpl logoutActivityComponentImpl;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<WebViewLayout> webViewUiProvider;

    private javax.inject.Provider<WebErrorController> webViewControllerProvider;

    private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

    private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

    private javax.inject.Provider<ChallengeLayout> challengeUiProvider;

    /**
     * Same dependency order as the other challenge components: first the activity, then the web
     * view, controller, URL checker and orientation controller, then the slab, then the challenge
     * UI.
     */
    private void initialize(final LogoutArgs args) {
      getActivityProvider = h9.c_2.b(ChallengeActivityModule_Factory.provideActivity(args));
      this.webViewUiProvider = h9.c_2.b(SwitchingProvider2.create(this.getActivityProvider));
      this.webViewControllerProvider = h9.c_2.b(ComponentProvider.ofWebActivity(webViewUiProvider));
      this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
      this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
      this.webViewSlabProvider = h9.c_2.b(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
      this.challengeUiProvider = h9.c_2.b(ComponentProvider.ofChallengeActivity(getActivityProvider));
    }

    private LogoutActivityComponentImpl(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        LogoutArgs args) {
      // Must precede initialize, which reads the parent's providers.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      this.logoutActivityComponentImpl = this;

      initialize(args);
    }

    @Override
    public WebViewSlab getWebSlab() {
      return webViewSlabProvider.get();
    }

    @Override
    public ChallengeLayout getUi() {
      return challengeUiProvider.get();
    }
  }

  public static final class AuthSdkSlothComponentImpl implements AuthSdkSlothComponent {
    private final AuthSdkSlothComponentImpl authSdkSlothComponentImpl;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

    private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

    private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

    private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

    private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

    private javax.inject.Provider<SlothWishConsumer> standaloneWishConsumerProvider;

    private javax.inject.Provider<AuthSdkSlabProvider> authSdkSlothSlabProvider;

    private javax.inject.Provider<AuthSdkSlabView> authSdkSlothUiProvider;

    private javax.inject.Provider<SlothParams> getParametersProvider;

    /**
     * The activity comes from the module, and the parameters provider reads the same module. The
     * variant numbers passed to the factories below are fixed by the generated factories and must
     * stay paired with them.
     */
    private void initialize(final AuthSdkSlothModule module) {
      getActivityProvider = h9.c_2.b(new BouncerActivityProvider_Factory(module, 1));
      // The string repository provider is used as returned, without h9.c_2.b.
      this.slothStringRepositoryImplProvider = PerformerProvider.ofStringRepository();
      this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
      // The orientation locker is built on the orientation controller from the line above, so
      // these two lines keep this order.
      this.slothOrientationLockerImplProvider = h9.c_2.b(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
      // Built from the parent's debug-info provider, which requires the parent to be set first.
      this.slothDebugInformationDelegateImplProvider = SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      // Network status depends on the activity and the parent's coroutine scopes.
      this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
      // The dependencies factory takes the six providers assigned above, in this exact argument
      // order. All of them must already be non-null here.
      this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
      this.standaloneWishConsumerProvider = h9.c_2.b(ComponentProvider.ofSlothActivity(getActivityProvider));
      // The slab combines the dependencies factory and the wish consumer, so both must be assigned
      // before this line.
      this.authSdkSlothSlabProvider = h9.c_2.b(new LinkageModuleFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 8));
      // The UI provider is built on the slab provider. getUi therefore goes through the slab.
      this.authSdkSlothUiProvider = h9.c_2.b(new SwitchingProvider(authSdkSlothSlabProvider, 15));
      // Reads the module directly and does not depend on any other provider, so its position in
      // the sequence is free.
      this.getParametersProvider = h9.c_2.b(new ChallengeActivityModule_Factory(module, 3));
    }

    private AuthSdkSlothComponentImpl(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        AuthSdkSlothModule module) {
      // Set before initialize, which reads provideDebugInfoUtilProvider and
      // provideCoroutineScopesProvider from the parent.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      this.authSdkSlothComponentImpl = this;

      initialize(module);
    }

    @Override
    public AuthSdkSlabView getUi() {
      return authSdkSlothUiProvider.get();
    }

    @Override
    public SlothParams getParams() {
      return getParametersProvider.get();
    }
  }

  public static final class WebCardSlothComponentImpl implements PassportSlothComponent {
    private final WebCardSlothComponentImpl webCardSlothComponentImpl;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

    private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

    private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

    private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

    private javax.inject.Provider<SlothWishConsumer> standaloneWishConsumerProvider;

    private javax.inject.Provider<WebCardSlothDependencies> webCardSlothSlabProvider;

    private javax.inject.Provider<WebCardSlothView> webCardSlothUiProvider;

    private javax.inject.Provider<SlothParams> getParametersProvider;

    /**
     * The activity provider is assigned first even though its field is declared later. Declaration
     * order does not matter; assignment order does, because every later line reads
     * getActivityProvider.
     */
    private void initialize(final WebCardSlothArguments arguments) {
      // The activity is derived from the arguments. getParametersProvider below reads the same
      // arguments through another factory.
      this.getActivityProvider = h9.c_2.b(new DomikProvider(arguments, 1));
      this.slothStringRepositoryImplProvider = PerformerProvider.ofStringRepository();
      this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
      this.slothOrientationLockerImplProvider = h9.c_2.b(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
      this.slothDebugInformationDelegateImplProvider = SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
      // Same six inputs as the auth SDK component. Each must be assigned above this line.
      this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
      this.standaloneWishConsumerProvider = h9.c_2.b(ComponentProvider.ofSlothActivity(getActivityProvider));
      // The web-card slab takes the dependencies factory and the wish consumer, so it has to
      // follow both.
      this.webCardSlothSlabProvider = h9.c_2.b(new UserMenuSlothSlabFactory_Factory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 4));
      // The UI needs both the activity and the slab provider, and is therefore assigned after
      // them.
      this.webCardSlothUiProvider = h9.c_2.b(new ServiceFactory_Factory(getActivityProvider, webCardSlothSlabProvider, 8));
      this.getParametersProvider = h9.c_2.b(new DomikDependencyProvider_Factory(arguments, 1));
    }

    private WebCardSlothComponentImpl(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        WebCardSlothArguments arguments) {
      // Must be set before initialize, which reads the parent's debug-info and coroutine-scope
      // providers.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      this.webCardSlothComponentImpl = this;

      initialize(arguments);
    }

    @Override
    public WebCardSlothView getUi() {
      return webCardSlothUiProvider.get();
    }

    @Override
    public SlothParams getParams() {
      return getParametersProvider.get();
    }
  }
}
