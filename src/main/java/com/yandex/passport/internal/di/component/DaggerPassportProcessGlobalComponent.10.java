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
    private k9.a_2<BouncerModel2> bouncerModelProvider;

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
    private k9.a_2<BouncerActivity> getBouncerActivityProvider;

    private k9.a_2<Activity> getActivityProvider;

    private k9.a_2<ComponentActivity> getComponentActivityProvider;

    private k9.a_2<BouncerActivityUi> bouncerActivityUiProvider;

    private k9.a_2<BouncerRenderer> bouncerActivityRendererProvider;

    private k9.a_2<BouncerWishSource> bouncerWishSourceProvider;

    private k9.a_2<WebViewLayout> webViewUiProvider;

    private k9.a_2<WebErrorController> webViewControllerProvider;

    private k9.a_2<WebViewSlab> webViewSlabProvider;

    private k9.a_2<WebUrlChecker> webUrlCheckerProvider;

    private k9.a_2<FallbackSlab> fallbackSlabProvider;

    private k9.a_2<LoadingSlab2> loadingUiProvider;

    private k9.a_2<LoadingSlab> loadingSlabProvider;

    private k9.a_2<WaitConnectionSlab> waitConnectionSlabProvider;

    private k9.a_2<BackgroundLoadingSlab> loadingWithBackgroundUiProvider;

    private k9.a_2<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;

    private k9.a_2<BouncerErrorView> errorSlabMessageUiProvider;

    private k9.a_2<ErrorLayout> errorSlabUiProvider;

    private k9.a_2<ErrorSlabView> errorSlabDetailsUiProvider;

    private k9.a_2<ErrorSlab> errorSlabProvider;

    private k9.a_2<WrongAccountSlab> wrongAccountSlabProvider;

    private k9.a_2<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;

    private k9.a_2<CustomLogoSlab> customLogoSlabProvider;

    private k9.a_2<YandexLogoSlab> yandexLogoSlabProvider;

    private k9.a_2<AccountSlab> accountSlabProvider;

    private k9.a_2<AddNewSlab> addNewSlabProvider;

    private k9.a_2<RoundaboutInnerSlab> roundaboutInnerSlabProvider;

    private k9.a_2<PhonishSlab> phonishSlabProvider;

    private k9.a_2<ChildSlab> childSlabProvider;

    /**
     * The roundabout adapter is listed between the item slab providers and the roundabout slab
     * provider. Its inputs come from the item slab providers above it, and the roundabout slab
     * provider below it uses the adapter.
     */
    private k9.a_2<RoundaboutAdapter> roundaboutAdapterProvider;

    private k9.a_2<RoundaboutSlab> roundaboutSlabProvider;

    private k9.a_2<RoundaboutView> roundaboutInnerUiProvider;

    private k9.a_2<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;

    private k9.a_2<RoundaboutBottomSheetView> roundaboutBottomsheetUiProvider;

    private k9.a_2<RoundaboutAccountProcessingDependencies> roundaboutAccountProcessingProvider;

    private k9.a_2<OrientationController> activityOrientationControllerProvider;

    private k9.a_2<DeleteAccountDialog> accountDeleteDialogProvider;

    private k9.a_2<DependenciesFactory> slothUiDependenciesFactoryProvider;

    private k9.a_2<StringRepository> slothStringRepositoryImplProvider;

    private k9.a_2<OrientationLocker> slothOrientationLockerImplProvider;

    private k9.a_2<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

    private k9.a_2<SlothNetworkStatus> slothNetworkStatusProvider;

    /**
     * The sloth dependencies are listed after the sloth string, orientation, debug and network
     * providers, which they take as inputs; the sloth slab provider below in turn uses them.
     */
    private k9.a_2<BouncerSlothDependencies> bouncerSlothWishConsumerProvider;

    private k9.a_2<BouncerSlothHost> bouncerSlothSlabProvider;
  }
}
