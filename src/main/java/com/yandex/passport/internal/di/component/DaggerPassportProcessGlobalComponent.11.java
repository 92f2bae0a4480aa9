package com.yandex.passport.internal.di.component;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import com.yandex.passport.common.coroutine.SlothDebugInformationDelegateFactory;
import com.yandex.passport.internal.WrongAccountSlabFactory;
import com.yandex.passport.internal.account.DependencyFactory;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.analytics.ViewSwitchingProvider;
import com.yandex.passport.internal.autologin.AutoLoginServiceFactory;
import com.yandex.passport.internal.core.accounts.AccountProcessingFactory;
import com.yandex.passport.internal.core.accounts.UserMenuUiControllerFactory;
import com.yandex.passport.internal.core.announcing.AccountSlabFactory;
import com.yandex.passport.internal.core.announcing.AnnouncingFactory;
import com.yandex.passport.internal.core.linkage.LinkageFactory;
import com.yandex.passport.internal.core.linkage.LinkageModuleFactory;
import com.yandex.passport.internal.core.tokens.TokenServiceFactory;
import com.yandex.passport.internal.di.module.ComponentProvider;
import com.yandex.passport.internal.di.module.ParamProvider;
import com.yandex.passport.internal.di.module.PerformerProvider;
import com.yandex.passport.internal.report.reporters.UserMenuSlothSlabFactory;
import com.yandex.passport.internal.ui.ChallengeActivityModule;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityRendererFactory;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityUi;
import com.yandex.passport.internal.ui.bouncer.BouncerArguments;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabView;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingUi;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundSlab;
import com.yandex.passport.internal.ui.bouncer.loading.SlabFactory;
import com.yandex.passport.internal.ui.bouncer.loading.WaitConnectionSlab;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.bouncer.roundabout.CustomLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAccountProcessingDependencies;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapterFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheetView;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFullscreenUi;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutInnerSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlabFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView;
import com.yandex.passport.internal.ui.bouncer.roundabout.WhiteLabelLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.YandexLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PhonishSlab;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothHost;
import com.yandex.passport.internal.ui.common.web.WebErrorController;
import com.yandex.passport.internal.ui.common.web.WebUrlChecker;
import com.yandex.passport.internal.ui.common.web.WebViewLayout;
import com.yandex.passport.internal.ui.common.web.WebViewSlab;
import com.yandex.passport.internal.ui.common.web.WebViewSlabFactory;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.OrientationLocker;
import com.yandex.passport.internal.ui.sloth.StringRepository;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerPassportProcessGlobalComponent {

    public static final class BouncerActivityComponentImpl implements BouncerActivityComponent {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;
        private Provider<ComponentActivity> getComponentActivityProvider;
        private Provider<BouncerWishSource> bouncerWishSourceProvider;
        private Provider<Activity> getActivityProvider;
        private Provider<StringRepository> slothStringRepositoryImplProvider;
        private Provider<OrientationController> activityOrientationControllerProvider;
        private Provider<OrientationLocker> slothOrientationLockerImplProvider;
        private Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;
        private Provider<SlothNetworkStatus> slothNetworkStatusProvider;
        private Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;
        private Provider<BouncerSlothDependencies> bouncerSlothWishConsumerProvider;
        private Provider<BouncerSlothHost> bouncerSlothSlabProvider;
        private Provider<BouncerActivity> getBouncerActivityProvider;
        private Provider<BouncerActivityUi> bouncerActivityUiProvider;
        private Provider<AddNewSlab> addNewSlabProvider;
        private Provider<DeleteAccountDialog> accountDeleteDialogProvider;
        private Provider<PhonishSlab> phonishSlabProvider;
        private Provider<AccountSlab> accountSlabProvider;
        private Provider<ChildSlab> childSlabProvider;
        private Provider<RoundaboutAdapter> roundaboutAdapterProvider;
        private Provider<RoundaboutView> roundaboutInnerUiProvider;
        private Provider<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;
        private Provider<YandexLogoSlab> yandexLogoSlabProvider;
        private Provider<CustomLogoSlab> customLogoSlabProvider;
        private Provider<RoundaboutInnerSlab> roundaboutInnerSlabProvider;
        private Provider<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;
        private Provider<RoundaboutBottomSheetView> roundaboutBottomsheetUiProvider;
        private Provider<RoundaboutAccountProcessingDependencies> roundaboutAccountProcessingProvider;
        private Provider<RoundaboutSlab> roundaboutSlabProvider;
        private Provider<LoadingUi> loadingUiProvider;
        private Provider<LoadingSlab> loadingSlabProvider;
        private Provider<BackgroundLoadingSlab> loadingWithBackgroundUiProvider;
        private Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;
        private Provider<ErrorLayout> errorSlabUiProvider;
        private Provider<ErrorSlabView> errorSlabDetailsUiProvider;
        private Provider<BouncerErrorView> errorSlabMessageUiProvider;
        private Provider<ErrorSlab> errorSlabProvider;
        private Provider<FallbackSlab> fallbackSlabProvider;
        private Provider<WebViewLayout> webViewUiProvider;
        private Provider<WebErrorController> webViewControllerProvider;
        private Provider<WebUrlChecker> webUrlCheckerProvider;
        private Provider<WebViewSlab> webViewSlabProvider;
        private Provider<WrongAccountSlab> wrongAccountSlabProvider;
        private Provider<WaitConnectionSlab> waitConnectionSlabProvider;
        private Provider<BouncerActivityRenderer> bouncerActivityRendererProvider;

        // Wires the providers of the bouncer screen's slabs and UI; some are cached, some are created on each request.
        private void initialize(final BouncerArguments bouncerArgumentsParam) {
            // The activity comes from the bouncer arguments and is cached, so every slab that asks
            // for it within this component gets the same instance.
            this.getComponentActivityProvider = DoubleCheck.provider(new ParamProvider(bouncerArgumentsParam, 1));
            // One wish source is shared by every slab below; each slab wired with this provider
            // reports into the same cached instance, so replacing the DoubleCheck here would split
            // them across separate sources.
            this.bouncerWishSourceProvider = DoubleCheck.provider(new ComponentProvider(getComponentActivityProvider, 5));
            // Most views and slabs below take this Activity provider, so it must be assigned
            // before any of them; initialize runs top to bottom and a provider read before
            // assignment would be null.
            this.getActivityProvider = DoubleCheck.provider(new BouncerActivityProvider(bouncerArgumentsParam, 0));
            // Left uncached, so each request for the string repository may yield a new instance.
            this.slothStringRepositoryImplProvider = PerformerProvider.ofWebActivity();
            // Cached so the orientation locker, the error slab and the web view slab all hold the
            // same orientation controller and see one another's locks.
            this.activityOrientationControllerProvider = DoubleCheck.provider(PerformerProvider.ofActivityUi(getActivityProvider));
            this.slothOrientationLockerImplProvider = DoubleCheck.provider(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
            // Uncached and built from the process-wide debug info provider, so a new delegate may
            // be created each time the sloth dependencies factory is asked for one.
            this.slothDebugInformationDelegateImplProvider = SlothDebugInformationDelegateFactory.create(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
            // Uses the process-wide coroutine scopes; the sloth dependencies factory and the
            // wait-connection slab both read network status through this same provider.
            this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
            // Every argument here has to be assigned above; the factory itself is not cached, so
            // each request may build a fresh dependencies object over the shared providers.
            this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
            this.bouncerSlothWishConsumerProvider = DoubleCheck.provider(new LinkageModuleFactory(getActivityProvider, bouncerWishSourceProvider, 6));
            // The sloth slab combines the UI dependencies factory with the wish consumer, which is
            // itself cached, so all sloth slabs requested from this component share that consumer.
            this.bouncerSlothSlabProvider = DoubleCheck.provider(new DependencyFactory(slothUiDependenciesFactoryProvider, bouncerSlothWishConsumerProvider, 8));
            this.getBouncerActivityProvider = DoubleCheck.provider(new ChallengeActivityModule(bouncerArgumentsParam, 1));
            this.bouncerActivityUiProvider = DoubleCheck.provider(new SlothEulaWebUrlCheckerFactory(getBouncerActivityProvider, 8));
            // Not cached: the adapter may ask for a new "add new" item each time one is needed
            // rather than reusing a single view.
            this.addNewSlabProvider = new UserMenuSlothSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            // Cached so phonish and account items share one delete dialog instance.
            this.accountDeleteDialogProvider = DoubleCheck.provider(new UserMenuSlothSlabFactory(getActivityProvider, bouncerWishSourceProvider, 1));
            // Phonish and account items are created per request but both take the shared delete
            // dialog provider, so they must be assigned after it.
            this.phonishSlabProvider = new AccountProcessingFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 4);
            this.accountSlabProvider = new AccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 3);
            this.childSlabProvider = new UserMenuUiControllerFactory(getActivityProvider, bouncerWishSourceProvider, 9);
            // The adapter receives item providers, not instances, and those four are uncached, so
            // it can create several items of each kind.
            this.roundaboutAdapterProvider = DoubleCheck.provider(new RoundaboutAdapterFactory(addNewSlabProvider, phonishSlabProvider, accountSlabProvider, childSlabProvider));
            // The inner roundabout view is built around the single cached adapter, which is also
            // handed to account processing, so both work on the same adapter.
            this.roundaboutInnerUiProvider = DoubleCheck.provider(new UserMenuUiControllerFactory(getActivityProvider, roundaboutAdapterProvider, 8));
            this.whiteLabelLogoSlabProvider = DoubleCheck.provider(new ViewSwitchingProvider(getActivityProvider, 6));
            this.yandexLogoSlabProvider = DoubleCheck.provider(new LinkageModuleFactory(getActivityProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 5));
            this.customLogoSlabProvider = DoubleCheck.provider(new PerformerProvider(getActivityProvider, 10));
            // The inner slab gets all three logo slabs; each is cached, so the same logo view is
            // reused whichever logo is shown.
            this.roundaboutInnerSlabProvider = DoubleCheck.provider(new TokenServiceFactory(roundaboutInnerUiProvider, bouncerWishSourceProvider, whiteLabelLogoSlabProvider, yandexLogoSlabProvider, customLogoSlabProvider, 3));
            this.roundaboutFullscreenUiProvider = DoubleCheck.provider(new SlothEulaWebUrlCheckerFactory(getActivityProvider, 10));
            this.roundaboutBottomsheetUiProvider = DoubleCheck.provider(new MiscSwitchingProvider(getActivityProvider, 10));
            // Account processing uses the process-wide dispatchers and bouncer reporter together
            // with the shared adapter.
            this.roundaboutAccountProcessingProvider = DoubleCheck.provider(new AccountProcessingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 3));
            // The roundabout slab needs both the bouncer activity and the inner, fullscreen and
            // bottom sheet views, so all of them must be assigned above.
            this.roundaboutSlabProvider = DoubleCheck.provider(new RoundaboutSlabFactory(getBouncerActivityProvider, roundaboutInnerSlabProvider, roundaboutFullscreenUiProvider, roundaboutBottomsheetUiProvider, roundaboutAccountProcessingProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
            this.loadingUiProvider = DoubleCheck.provider(new SwitchingProvider(getActivityProvider, 4));
            // The loading slab and the wait-connection slab share this cached loading UI, so both
            // draw into the same view.
            this.loadingSlabProvider = DoubleCheck.provider(new UserMenuUiControllerFactory(loadingUiProvider, bouncerWishSourceProvider, 6));
            this.loadingWithBackgroundUiProvider = DoubleCheck.provider(new MiscSwitchingProvider(getActivityProvider, 9));
            this.loadingWithBackgroundSlabProvider = DoubleCheck.provider(new DependencyFactory(loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 7));
            // The error details and message views are not cached; the error layout that takes them
            // is, so in practice each is requested only when that layout is first built.
            this.errorSlabDetailsUiProvider = new PerformerProvider(getActivityProvider, 8);
            this.errorSlabMessageUiProvider = new SwitchingProvider(getActivityProvider, 3);
            // One cached error layout backs both the error slab and the wrong-account slab.
            this.errorSlabUiProvider = DoubleCheck.provider(new LinkageFactory(getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 1));
            // The error slab also takes the orientation controller, clipboard and analytical
            // identifiers from the process-wide component, so those providers must be set up
            // before this component is initialized.
            this.errorSlabProvider = DoubleCheck.provider(new AnnouncingFactory(errorSlabUiProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bindApplicationDetailsProvider, passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider, passportProcessGlobalComponentImpl.provideClipboardControllerProvider, activityOrientationControllerProvider, 2));
            this.fallbackSlabProvider = DoubleCheck.provider(new AutoLoginServiceFactory(getBouncerActivityProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 3));
            // The web view layout is cached so the controller and the web view slab below work on
            // the same view.
            this.webViewUiProvider = DoubleCheck.provider(ViewSwitchingProvider.create(getActivityProvider));
            this.webViewControllerProvider = DoubleCheck.provider(ComponentProvider.ofWebActivity(webViewUiProvider));
            // The URL checker is uncached and built from the process-wide EULA support provider;
            // the web view slab receives the provider, not a single checker.
            this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
            this.webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
            this.wrongAccountSlabProvider = DoubleCheck.provider(new WrongAccountSlabFactory(errorSlabUiProvider, bouncerWishSourceProvider, 7));
            this.waitConnectionSlabProvider = DoubleCheck.provider(new SlabFactory(loadingUiProvider, bouncerWishSourceProvider, slothNetworkStatusProvider, 0));
            // The renderer depends on every slab provider above, so it has to be assigned last;
            // moving it earlier would capture null providers.
            this.bouncerActivityRendererProvider = DoubleCheck.provider(new BouncerActivityRendererFactory(getActivityProvider, bouncerSlothSlabProvider, bouncerActivityUiProvider, bouncerWishSourceProvider, roundaboutSlabProvider, loadingSlabProvider, loadingWithBackgroundSlabProvider, errorSlabProvider, fallbackSlabProvider, webViewSlabProvider, wrongAccountSlabProvider, waitConnectionSlabProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
        }

    }
}
