package com.yandex.passport.internal.di.component;
import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.internal.core.accounts.CoreServicesFactory_Factory;
import com.yandex.passport.internal.di.module.DatabaseModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.PassportAppModule;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.experiments.SetCurrentAccountModelFactory;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.bouncer.roundabout.LogoutModelFactory;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountModel;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModelFactory;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebCaseFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutModel;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import dagger.internal.InstanceFactory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * This is a Dagger component holder. It builds the process-wide graph and the per-challenge
 * subcomponents that share that graph's providers.
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * The builder for the process-wide component. Each setter rejects null at once, and build checks
   * that the required instances were given.
   */
  public static final class Builder implements PassportProcessGlobalComponent.Builder {
    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private Context setApplicationContext;

    private IReporterInternal setIReporterInternal;

    private PassportProperties setProperties;

    private Builder() {
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }

    @Override
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Objects.requireNonNull(serviceModule);
      return this;
    }

    @Override
    public Builder setApplicationContext(Context setApplicationContext) {
      this.setApplicationContext = Objects.requireNonNull(setApplicationContext);
      return this;
    }

    @Override
    public Builder setIReporterInternal(IReporterInternal setIReporterInternal) {
      this.setIReporterInternal = Objects.requireNonNull(setIReporterInternal);
      return this;
    }

    @Override
    public Builder setProperties(PassportProperties setProperties) {
      this.setProperties = Objects.requireNonNull(setProperties);
      return this;
    }

    @Override
    public PassportProcessGlobalComponent build() {
      // The three bound instances must be set before build; each check here runs before any module
      // is created, so a missing one fails first.
      ad.j_2.u(setApplicationContext, Context.class);
      ad.j_2.u(setIReporterInternal, IReporterInternal.class);
      ad.j_2.u(setProperties, PassportProperties.class);
      // Modules left unset fall back to new default instances, so callers only need to pass a
      // module to override it.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // PassportAppModule and DatabaseModule are always created fresh here because the builder has
      // no setter for them.
      return new PassportProcessGlobalComponentImpl(new PassportAppModule(), new DatabaseModule(), networkModule, serviceModule, setApplicationContext, setIReporterInternal, setProperties);
    }
  }

  /**
   * This is a subcomponent for one set-current-account challenge. It binds a single uid and view
   * model and exposes a provider of the model built from them.
   */
  public static final class SetCurrentAccountComponentImpl implements ChangeCurrentComponent {
    private final SetCurrentAccountComponentImpl setCurrentAccountComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<SetCurrentAccountViewModel> viewModelProvider;

    private Provider<SetCurrentAccountModel> setCurrentAccountModelProvider;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private SetCurrentAccountComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        Uid uidParam, SetCurrentAccountViewModel viewModelParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      // The providers are filled here, after the parent reference is stored, because the model
      // factory reads the parent's providers.
      initialize(uidParam, viewModelParam);

    }

    private void initialize(final Uid uidParam, final SetCurrentAccountViewModel viewModelParam) {
      // InstanceFactory returns the same bound object on every get, so all models from this
      // component share one uid and view model.
      this.uidProvider = InstanceFactory.create(uidParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // The trailing 2 is passed to the model factory as it stands. The uid and view model come
      // from this component and the remaining providers come from the parent, so the model uses
      // the process-wide helpers.
      this.setCurrentAccountModelProvider = new SetCurrentAccountModelFactory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 2);
    }

    @Override
    public Provider<SetCurrentAccountModel> getSessionProvider() {
      return setCurrentAccountModelProvider;
    }
  }

  /**
   * This is a subcomponent for one logout challenge. It binds a uid, view model and behaviour and
   * exposes a provider of the logout model.
   */
  public static final class LogoutComponentImpl implements LogoutComponent {
    private final LogoutComponentImpl logoutComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<LogoutViewModel> viewModelProvider;

    private Provider<LogoutBehaviour> behaviourProvider;

    private Provider<LogoutModel> logoutModelProvider;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        Uid uidParam, LogoutViewModel viewModelParam, LogoutBehaviour behaviourParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      initialize(uidParam, viewModelParam, behaviourParam);

    }

    private void initialize(final Uid uidParam, final LogoutViewModel viewModelParam,
        final LogoutBehaviour behaviourParam) {
      this.uidProvider = InstanceFactory.create(uidParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      this.behaviourProvider = InstanceFactory.create(behaviourParam);
      // The trailing 1 is passed to LogoutModelFactory as it stands. The uid, view model and
      // behaviour are per component, and every other dependency is a provider taken from the
      // parent.
      this.logoutModelProvider = new LogoutModelFactory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.logoutUseCaseProvider, behaviourProvider, passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 1);
    }

    @Override
    public Provider<LogoutModel> getSessionProvider() {
      return logoutModelProvider;
    }
  }

  /**
   * This is a subcomponent for one delete-forever challenge. It binds a uid, the challenge flag
   * and the view model.
   */
  public static final class DeleteForeverComponentImpl implements DeleteForeverComponent {
    private final DeleteForeverComponentImpl deleteForeverComponentImpl = this;

    private Provider<Uid> uidProvider;

    private Provider<Boolean> isChallengeNeededProvider;

    private Provider<DeleteForeverViewModel> viewModelProvider;

    private Provider<DeleteForeverWebCaseFactory> deleteForeverWebCaseFactoryProvider;

    private Provider<DeleteForeverModel> deleteForeverModelProvider;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private DeleteForeverComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        Uid uidParam, Boolean isChallengeNeededParam, DeleteForeverViewModel viewModelParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      initialize(uidParam, isChallengeNeededParam, viewModelParam);

    }

    private void initialize(final Uid uidParam, final Boolean isChallengeNeededParam,
        final DeleteForeverViewModel viewModelParam) {
      this.uidProvider = InstanceFactory.create(uidParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // The flag's order among these providers does not matter; only the web case factory and the
      // model need the earlier providers to exist.
      this.isChallengeNeededProvider = InstanceFactory.create(isChallengeNeededParam);
      // Each DeleteForeverComponentImpl gets its own web case factory, wired to the parent
      // component's URL, dispatcher, backend query and UI language providers. The trailing 3 is
      // passed to the shared factory class as it stands.
      this.deleteForeverWebCaseFactoryProvider = new CoreServicesFactory_Factory(passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.commonBackendQueryProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 3);
      // The web case factory provider must already be assigned here, so it is created on the line
      // before.
      this.deleteForeverModelProvider = new DeleteForeverModelFactory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, isChallengeNeededProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deletePhonishForeverUseCaseProvider, deleteForeverWebCaseFactoryProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider);
    }

    @Override
    public Provider<DeleteForeverModel> getSessionProvider() {
      return deleteForeverModelProvider;
    }
  }

  /**
   * This builds a set-current-account subcomponent tied to the parent graph it was created from.
   * Both uid and view model are required before build.
   */
  public static final class SetCurrentAccountComponentBuilder implements ChangeCurrentComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private SetCurrentAccountViewModel viewModel;

    private SetCurrentAccountComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public SetCurrentAccountComponentBuilder uid(Uid uid) {
      this.uid = Objects.requireNonNull(uid);
      return this;
    }

    @Override
    public SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountViewModel viewModel) {
      this.viewModel = Objects.requireNonNull(viewModel);
      return this;
    }

    @Override
    public ChangeCurrentComponent build() {
      ad.j_2.u(uid, Uid.class);
      ad.j_2.u(viewModel, SetCurrentAccountViewModel.class);
      return new SetCurrentAccountComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel);
    }
  }

  /**
   * This builds a logout subcomponent. The uid, view model and behaviour must all be set before
   * build.
   */
  public static final class LogoutComponentBuilder implements LogoutComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private LogoutViewModel viewModel;

    private LogoutBehaviour behaviour;

    private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public LogoutComponentBuilder uid(Uid uid) {
      this.uid = Objects.requireNonNull(uid);
      return this;
    }

    @Override
    public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
      this.viewModel = Objects.requireNonNull(viewModel);
      return this;
    }

    @Override
    public LogoutComponentBuilder behaviour(LogoutBehaviour behaviour) {
      this.behaviour = Objects.requireNonNull(behaviour);
      return this;
    }

    @Override
    public LogoutComponent build() {
      ad.j_2.u(uid, Uid.class);
      ad.j_2.u(viewModel, LogoutViewModel.class);
      ad.j_2.u(behaviour, LogoutBehaviour.class);
      return new LogoutComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel, behaviour);
    }
  }

  /**
   * This builds a delete-forever subcomponent. The uid, challenge flag and view model must all be
   * set before build.
   */
  public static final class DeleteForeverComponentBuilder implements DeleteForeverComponent.Builder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid uid;

    private Boolean isChallengeNeeded;

    private DeleteForeverViewModel viewModel;

    private DeleteForeverComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public DeleteForeverComponentBuilder uid(Uid uid) {
      this.uid = Objects.requireNonNull(uid);
      return this;
    }

    @Override
    public DeleteForeverComponentBuilder isChallengeNeeded(boolean isChallengeNeeded) {
      // Autoboxing means this never sees null; requireNonNull only matters for the non-primitive
      // setters. Setting the field is what marks the value as supplied for build.
      this.isChallengeNeeded = Objects.requireNonNull(isChallengeNeeded);
      return this;
    }

    @Override
    public DeleteForeverComponentBuilder viewModel(DeleteForeverViewModel viewModel) {
      this.viewModel = Objects.requireNonNull(viewModel);
      return this;
    }

    @Override
    public DeleteForeverComponent build() {
      ad.j_2.u(uid, Uid.class);
      // isChallengeNeeded has no default even though its setter takes a primitive; build still
      // fails if the setter was never called, because the field stays null until then.
      ad.j_2.u(isChallengeNeeded, Boolean.class);
      ad.j_2.u(viewModel, DeleteForeverViewModel.class);
      return new DeleteForeverComponentImpl(passportProcessGlobalComponentImpl, uid, isChallengeNeeded, viewModel);
    }
  }
}
