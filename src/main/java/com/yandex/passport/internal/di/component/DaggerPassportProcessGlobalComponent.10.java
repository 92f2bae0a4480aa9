package com.yandex.passport.internal.di.component;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityTwm;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityUi;
import com.yandex.passport.internal.ui.bouncer.BouncerDependencies;
import com.yandex.passport.internal.ui.bouncer.BouncerRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabView;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab2;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundSlab;
import com.yandex.passport.internal.ui.bouncer.loading.WaitConnectionSlab;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.bouncer.roundabout.CustomLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAccountProcessingDependencies;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheetView;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFullscreenUi;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutInnerSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab;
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
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.OrientationLocker;
import com.yandex.passport.internal.ui.sloth.StringRepository;

/*
 * This file holds one section of the generated process-wide component implementation.
 * It covers the nested implementations for the bouncer model and the bouncer activity,
 * and the private constructor that wires the model implementation.
 * Members used here that are declared elsewhere in the class:
 *   public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent
 *   private void initialize(BouncerActivityTwm.BouncerActivityTwmSettings settings)
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * Gives access to the bouncer model, built from the settings passed at construction and the
   * objects held by the process-wide parent component.
   */
  public static final class BouncerModelComponentImpl implements BouncerModelComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    /**
     * This field is set once, by initialize from the constructor. It is never assigned again, so
     * every later call to getModel goes through this same provider.
     */
    private javax.inject.Provider<BouncerModel2> bouncerModelProvider;

    /**
     * The constructor is private, so a model component is only created from within this generated
     * class. The parent component must be stored before initialize runs, because initialize builds
     * the providers and they read objects from the parent.
     */
    private BouncerModelComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerActivityTwm.BouncerActivityTwmSettings settingsParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      // Until this call returns, bouncerModelProvider is unset and getModel cannot be used.
      initialize(settingsParam);
    }

    @Override
    public BouncerModel2 getModel() {
      // Each call asks the provider for a value. Whether callers get one shared BouncerModel2 or a
      // new one each time depends on how initialize built the provider, not on this method.
      return bouncerModelProvider.get();
    }
  }

  /**
   * Provides the bouncer screen's dependencies for one activity instance, together with the shared
   * objects of its parent component. Its providers are meant to be filled in once when the
   * component is set up and then only read afterwards.
   */
  public static final class BouncerActivityComponentImpl implements BouncerDependencies {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    /**
     * The component keeps a reference to itself in a field so that providers created during its
     * own initialization can be handed this instance; the field refers to the same object as this
     * and never to a different component.
     */
    private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;

    /**
     * The activity provider comes before the Activity and ComponentActivity providers. Those two
     * expose the same activity under its supertypes, so code that needs only the platform type
     * does not depend on BouncerActivity.
     */
    private javax.inject.Provider<BouncerActivity> getBouncerActivityProvider;

    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<ComponentActivity> getComponentActivityProvider;

    private javax.inject.Provider<BouncerActivityUi> bouncerActivityUiProvider;

    private javax.inject.Provider<BouncerRenderer> bouncerActivityRendererProvider;

    private javax.inject.Provider<BouncerWishSource> bouncerWishSourceProvider;

    private javax.inject.Provider<WebViewLayout> webViewUiProvider;

    private javax.inject.Provider<WebErrorController> webViewControllerProvider;

    private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

    private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

    private javax.inject.Provider<FallbackSlab> fallbackSlabProvider;

    private javax.inject.Provider<LoadingSlab2> loadingUiProvider;

    private javax.inject.Provider<LoadingSlab> loadingSlabProvider;

    private javax.inject.Provider<WaitConnectionSlab> waitConnectionSlabProvider;

    private javax.inject.Provider<BackgroundLoadingSlab> loadingWithBackgroundUiProvider;

    private javax.inject.Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;

    private javax.inject.Provider<BouncerErrorView> errorSlabMessageUiProvider;

    private javax.inject.Provider<ErrorLayout> errorSlabUiProvider;

    private javax.inject.Provider<ErrorSlabView> errorSlabDetailsUiProvider;

    private javax.inject.Provider<ErrorSlab> errorSlabProvider;

    private javax.inject.Provider<WrongAccountSlab> wrongAccountSlabProvider;

    private javax.inject.Provider<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;

    private javax.inject.Provider<CustomLogoSlab> customLogoSlabProvider;

    private javax.inject.Provider<YandexLogoSlab> yandexLogoSlabProvider;

    private javax.inject.Provider<AccountSlab> accountSlabProvider;

    private javax.inject.Provider<AddNewSlab> addNewSlabProvider;

    private javax.inject.Provider<RoundaboutInnerSlab> roundaboutInnerSlabProvider;

    private javax.inject.Provider<PhonishSlab> phonishSlabProvider;

    private javax.inject.Provider<ChildSlab> childSlabProvider;

    /**
     * The roundabout adapter is listed between the item slab providers and the roundabout slab
     * provider. Its inputs come from the item slab providers above it, and the roundabout slab
     * provider below it uses the adapter.
     */
    private javax.inject.Provider<RoundaboutAdapter> roundaboutAdapterProvider;

    private javax.inject.Provider<RoundaboutSlab> roundaboutSlabProvider;

    private javax.inject.Provider<RoundaboutView> roundaboutInnerUiProvider;

    private javax.inject.Provider<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;

    private javax.inject.Provider<RoundaboutBottomSheetView> roundaboutBottomsheetUiProvider;

    private javax.inject.Provider<RoundaboutAccountProcessingDependencies> roundaboutAccountProcessingProvider;

    private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

    private javax.inject.Provider<DeleteAccountDialog> accountDeleteDialogProvider;

    private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

    private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

    private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

    private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

    private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

    /**
     * The sloth dependencies are listed after the sloth string, orientation, debug and network
     * providers, which they take as inputs; the sloth slab provider below in turn uses them.
     */
    private javax.inject.Provider<BouncerSlothDependencies> bouncerSlothWishConsumerProvider;

    private javax.inject.Provider<BouncerSlothHost> bouncerSlothSlabProvider;
  }
}
