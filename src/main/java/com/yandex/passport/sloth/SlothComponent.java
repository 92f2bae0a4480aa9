/*
 * Builds the object graph for one Sloth session, ending in a SlothController, from Dagger-style
 * providers. ComponentBuilder collects the host dependencies, the session params and the extra
 * dependencies. SlothComponentImpl's constructor then wires every provider in one pass. The event
 * reporter feeds the emitter, and the emitter feeds most command performers. The performers and
 * the parser feed the command processor, and the processor, URL resolver, URL checker, scope and
 * UI state holder feed the controller. params and extraDependencies must be non-null, because
 * Dagger's InstanceFactory.create rejects null.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.coroutine.CoroutineSwitchingProvider;
import com.yandex.passport.internal.analytics.AnalyticsSwitchingProvider;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider2;
import com.yandex.passport.internal.core.accounts.AccountsLinkSwitchingFactory;
import com.yandex.passport.internal.core.accounts.AccountsPairSwitchingFactory;
import com.yandex.passport.internal.core.accounts.AccountsSwitchingFactory;
import com.yandex.passport.internal.core.accounts.AccountsTripleSwitchingFactory;
import com.yandex.passport.internal.core.announcing.AnnouncingSwitchingFactory;
import com.yandex.passport.internal.core.sync.SyncSwitchingFactory;
import com.yandex.passport.internal.di.module.ModuleSwitchingFactory;
import com.yandex.passport.internal.sso.SsoSwitchingFactory;
import com.yandex.passport.internal.ui.domik.di.DomikDependencyProvider;
import com.yandex.passport.internal.ui.domik.di.DomikModuleProvider;
import com.yandex.passport.internal.ui.domik.di.DomikSwitchingProvider;
import com.yandex.passport.internal.ui.sloth.menu.MenuSwitchingProvider;
import com.yandex.passport.internal.usecase.MultiUseCaseFactory;
import com.yandex.passport.sloth.command.CommandParser;
import com.yandex.passport.sloth.command.CommandParserFactory;
import com.yandex.passport.sloth.command.CommandPerformers;
import com.yandex.passport.sloth.command.CommandPerformersFactory;
import com.yandex.passport.sloth.command.CommandProcessor;
import com.yandex.passport.sloth.command.performers.AuthSdkCommandPerformer;
import com.yandex.passport.sloth.command.performers.CloseCommandPerformer;
import com.yandex.passport.sloth.command.performers.DebugUiCommandPerformer;
import com.yandex.passport.sloth.command.performers.ErrorCommandPerformer;
import com.yandex.passport.sloth.command.performers.ExternalRedirectCommandPerformer;
import com.yandex.passport.sloth.command.performers.FailureCommandPerformer;
import com.yandex.passport.sloth.command.performers.LoginCommandPerformer;
import com.yandex.passport.sloth.command.performers.OpenUrlCommandPerformer;
import com.yandex.passport.sloth.command.performers.PhoneNumberCommandPerformer;
import com.yandex.passport.sloth.command.performers.PingCommandPerformer;
import com.yandex.passport.sloth.command.performers.PingCommandPerformerFactory;
import com.yandex.passport.sloth.command.performers.ReadyCommandPerformer;
import com.yandex.passport.sloth.command.performers.ReportCommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.DependencyInstanceProvider;
import com.yandex.passport.sloth.dependencies.DependencySwitchingProvider;
import com.yandex.passport.sloth.dependencies.DependencyValueProvider;
import com.yandex.passport.sloth.dependencies.SlothDependencies;
import com.yandex.passport.sloth.dependencies.SlothExtraDependencies;
import com.yandex.passport.sloth.ui.SlothUiStateHolder;
import com.yandex.passport.sloth.url.SlothUrlResolver;
import com.yandex.passport.sloth.url.SlothUrlResolverFactory;
import com.yandex.passport.sloth.url.UrlBuilderFactory;
import com.yandex.passport.sloth.url.UrlChecker;
import com.yandex.passport.sloth.url.UrlCheckerFactory;

public final class SlothComponent {

    /**
     * Each call returns a new, empty builder, and its three public fields must be assigned before
     * build is called.
     */
    public static SlothSessionComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each field holds the provider for one binding. All of them are assigned in the constructor,
     * and afterwards only getController reads one, through controllerProvider.
     */
    public static final class SlothComponentImpl implements SlothSessionComponent {

        /**
         * The InstanceFactory fields wrap the caller's objects. The casts only narrow the Factory
         * type that create returns.
         */
        public dagger.internal.InstanceFactory paramsProvider;
        public javax.inject.Provider<CommandParser> commandParserProvider;
        public dagger.internal.InstanceFactory extraDependenciesProvider;
        public javax.inject.Provider<PingCommandPerformer> pingCommandPerformerProvider;
        public MenuSwitchingProvider menuSwitchingProvider;
        public javax.inject.Provider<SlothEventReporter> eventReporterProvider;
        public javax.inject.Provider<SlothEmitter> emitterProvider;
        public javax.inject.Provider<ReadyCommandPerformer> readyCommandPerformerProvider;
        public DomikSwitchingProvider domikSwitchingProvider;
        public CoroutineSwitchingProvider coroutineSwitchingProvider;
        public javax.inject.Provider<LoginCommandPerformer> loginCommandPerformerProvider;
        public javax.inject.Provider<ReportCommandPerformer> reportCommandPerformerProvider;
        public javax.inject.Provider<CloseCommandPerformer> closeCommandPerformerProvider;
        public javax.inject.Provider<FailureCommandPerformer> failureCommandPerformerProvider;
        public javax.inject.Provider<OpenUrlCommandPerformer> openUrlCommandPerformerProvider;
        public javax.inject.Provider<PhoneNumberCommandPerformer> phoneNumberCommandPerformerProvider;
        public DependencySwitchingProvider dependencySwitchingProvider;
        public javax.inject.Provider<ExternalRedirectCommandPerformer> externalRedirectCommandPerformerProvider;
        public javax.inject.Provider<ErrorCommandPerformer> errorCommandPerformerProvider;
        public javax.inject.Provider<DebugUiCommandPerformer> debugUiCommandPerformerProvider;
        public javax.inject.Provider<AuthSdkCommandPerformer> authSdkCommandPerformerProvider;
        public javax.inject.Provider<CommandPerformers> commandPerformersProvider;
        public javax.inject.Provider<CommandProcessor> commandProcessorProvider;
        public DependencyValueProvider dependencyValueProvider;
        public DomikModuleProvider domikModuleProvider;
        public AccountsPairSwitchingFactory urlBuilderProvider;
        public DependencyInstanceProvider dependencyInstanceProvider;
        public javax.inject.Provider<SlothCookieContext> cookieContextProvider;
        public DomikDependencyProvider domikDependencyProvider;
        public javax.inject.Provider<SlothScope> scopeProvider;
        public javax.inject.Provider<SlothWebController> webControllerProvider;
        public javax.inject.Provider<SlothEventHandler> eventHandlerProvider;
        public javax.inject.Provider<SlothUrlResolver> urlResolverProvider;
        /**
         * The providers without the url prefix are built from dependencies with argument 0. This
         * url-prefixed set uses argument 1 and is passed only to the URL checker.
         */
        public DependencyInstanceProvider urlDependencyInstanceProvider;
        public DependencySwitchingProvider urlDependencySwitchingProvider;
        public DependencyValueProvider urlDependencyValueProvider;
        public javax.inject.Provider<UrlChecker> urlCheckerProvider;
        public javax.inject.Provider<SlothUiStateHolder> uiStateHolderProvider;
        public javax.inject.Provider<SlothController> controllerProvider;

        /**
         * Assignment order matters, because each factory receives the value a field holds at the
         * moment it is passed. A provider must therefore be assigned before any line that passes
         * it on. For example, moving the emitterProvider assignment below
         * readyCommandPerformerProvider would hand null to that CoroutineSwitchingProvider.
         */
        public SlothComponentImpl(SlothDependencies dependencies, SlothParams params,
                SlothExtraDependencies extraDependencies) {
            // Dagger's InstanceFactory.create throws on a null instance, so a missing params fails
            // here, while the graph is being built, rather than when it is first used.
            this.paramsProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(params);
            this.commandParserProvider = h9.c_2.b(CommandParserFactory.InstanceHolder.INSTANCE);
            this.extraDependenciesProvider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(extraDependencies);
            this.pingCommandPerformerProvider = h9.c_2.b(PingCommandPerformerFactory.InstanceHolder.INSTANCE);
            // menuSwitchingProvider stays unwrapped, and its only consumer is the analytics
            // provider that yields the event reporter.
            this.menuSwitchingProvider = new MenuSwitchingProvider(dependencies, 1);
            // This provider is passed on to the emitter, the login, report and failure performers,
            // the command processor, the scope, the web controller, the event handler, the URL
            // resolver, the UI state holder and the controller.
            this.eventReporterProvider = h9.c_2.b(new AnalyticsSwitchingProvider(this.menuSwitchingProvider, 16));
            // The emitter depends only on the event reporter. Every command performer except ping
            // and report takes it, as do the web controller, the event handler, the URL checker,
            // the UI state holder and the controller.
            this.emitterProvider = h9.c_2.b(new MiscSwitchingProvider(this.eventReporterProvider, 10));
            this.readyCommandPerformerProvider = h9.c_2.b(new CoroutineSwitchingProvider(this.emitterProvider, 17));
            this.domikSwitchingProvider = new DomikSwitchingProvider(dependencies, 2);
            // This coroutine provider wraps domikSwitchingProvider, and both the login performer
            // and the URL checker receive it.
            this.coroutineSwitchingProvider = new CoroutineSwitchingProvider(this.domikSwitchingProvider, 16);
            // The login and auth SDK performers are the only performers that read the session
            // params directly.
            this.loginCommandPerformerProvider = h9.c_2.b(new AccountsSwitchingFactory(this.paramsProvider,
                    this.emitterProvider, this.eventReporterProvider, this.coroutineSwitchingProvider, 4));
            this.reportCommandPerformerProvider = h9.c_2.b(new SwitchingProvider2(this.eventReporterProvider, 12));
            this.closeCommandPerformerProvider = h9.c_2.b(new CoroutineSwitchingProvider(this.emitterProvider, 18));
            this.failureCommandPerformerProvider = h9.c_2.b(new SyncSwitchingFactory(this.eventReporterProvider,
                    this.emitterProvider, 9));
            this.openUrlCommandPerformerProvider = h9.c_2.b(new SwitchingProvider2(this.emitterProvider, 11));
            this.phoneNumberCommandPerformerProvider = h9.c_2.b(new MiscSwitchingProvider(this.emitterProvider, 11));
            // This provider, built with argument 0, is shared by the external redirect performer
            // and the cookie context.
            this.dependencySwitchingProvider = new DependencySwitchingProvider(dependencies, 0);
            this.externalRedirectCommandPerformerProvider = h9.c_2.b(new AccountsPairSwitchingFactory(
                    this.dependencySwitchingProvider, this.emitterProvider, 10));
            this.errorCommandPerformerProvider = h9.c_2.b(new ModuleSwitchingFactory(this.emitterProvider, 14));
            this.debugUiCommandPerformerProvider = h9.c_2.b(new ModuleSwitchingFactory(this.emitterProvider, 13));
            this.authSdkCommandPerformerProvider = h9.c_2.b(new SyncSwitchingFactory(this.emitterProvider,
                    this.paramsProvider, 8));
            // Aggregates twelve performer providers plus the params and extra dependencies. The
            // arguments are positional, so adding a performer means adding its provider both here
            // and to CommandPerformersFactory's constructor, at the same position.
            this.commandPerformersProvider = h9.c_2.b(new CommandPerformersFactory(this.paramsProvider,
                    this.extraDependenciesProvider, this.pingCommandPerformerProvider,
                    this.readyCommandPerformerProvider, this.loginCommandPerformerProvider,
                    this.reportCommandPerformerProvider, this.closeCommandPerformerProvider,
                    this.failureCommandPerformerProvider, this.openUrlCommandPerformerProvider,
                    this.phoneNumberCommandPerformerProvider, this.externalRedirectCommandPerformerProvider,
                    this.errorCommandPerformerProvider, this.debugUiCommandPerformerProvider,
                    this.authSdkCommandPerformerProvider));
            // The command processor combines the parser and the performer set with the event
            // reporter. It does not receive the emitter directly.
            this.commandProcessorProvider = h9.c_2.b(new SsoSwitchingFactory(this.commandParserProvider,
                    this.commandPerformersProvider, this.eventReporterProvider, 4));
            this.dependencyValueProvider = new DependencyValueProvider(dependencies, 0);
            this.domikModuleProvider = new DomikModuleProvider(dependencies, 2);
            // Despite its field name, this provider's type is AccountsPairSwitchingFactory, the
            // same class used for the external redirect performer but with a different trailing
            // argument. It pairs the domik module provider with the shared UrlBuilderFactory
            // instance.
            this.urlBuilderProvider = new AccountsPairSwitchingFactory(this.domikModuleProvider,
                    UrlBuilderFactory.InstanceHolder.INSTANCE, 11);
            this.dependencyInstanceProvider = new DependencyInstanceProvider(dependencies, 0);
            // The web controller is the only consumer of the cookie context.
            this.cookieContextProvider = h9.c_2.b(new ModuleSwitchingFactory(this.dependencySwitchingProvider, 12));
            this.domikDependencyProvider = new DomikDependencyProvider(dependencies, 2);
            // The same scope provider object goes to the web controller, the event handler and the
            // controller.
            this.scopeProvider = h9.c_2.b(new AccountsLinkSwitchingFactory(this.domikDependencyProvider,
                    this.eventReporterProvider, 13));
            // The web controller takes six inputs, and its only consumer is the URL resolver.
            this.webControllerProvider = h9.c_2.b(new AnnouncingSwitchingFactory(this.paramsProvider,
                    this.dependencyInstanceProvider, this.cookieContextProvider, this.eventReporterProvider,
                    this.emitterProvider, this.scopeProvider, 3));
            // The event handler and the UI state holder come from the same factory class. They
            // differ in their trailing argument and in their third input, which is the scope here
            // and the params for the UI state holder.
            this.eventHandlerProvider = h9.c_2.b(new AccountsTripleSwitchingFactory(this.eventReporterProvider,
                    this.emitterProvider, this.scopeProvider, 6));
            // The URL resolver uses the argument-0 value provider. The URL checker below takes the
            // value providers from both sets.
            this.urlResolverProvider = h9.c_2.b(new SlothUrlResolverFactory(this.paramsProvider,
                    this.dependencyValueProvider, this.urlBuilderProvider, this.webControllerProvider,
                    this.eventHandlerProvider, this.eventReporterProvider));
            this.urlDependencyInstanceProvider = new DependencyInstanceProvider(dependencies, 1);
            this.urlDependencySwitchingProvider = new DependencySwitchingProvider(dependencies, 1);
            this.urlDependencyValueProvider = new DependencyValueProvider(dependencies, 1);
            this.urlCheckerProvider = h9.c_2.b(new UrlCheckerFactory(this.paramsProvider,
                    this.urlDependencyInstanceProvider, this.urlDependencySwitchingProvider,
                    this.urlDependencyValueProvider, this.dependencyValueProvider, this.emitterProvider,
                    this.coroutineSwitchingProvider));
            this.uiStateHolderProvider = h9.c_2.b(new AccountsTripleSwitchingFactory(this.eventReporterProvider,
                    this.emitterProvider, this.paramsProvider, 7));
            // The controller is the root of the graph. It is assigned last because it needs the
            // command processor, URL resolver, URL checker and UI state holder, all of which are
            // assigned above.
            this.controllerProvider = h9.c_2.b(new MultiUseCaseFactory(this.paramsProvider,
                    this.commandProcessorProvider, this.emitterProvider, this.urlResolverProvider, this.scopeProvider,
                    this.urlCheckerProvider, this.uiStateHolderProvider, this.eventReporterProvider, 1));
        }

        @Override
        public final SlothController getController() {
            // This is the only method that reads a provider after construction. Every other
            // binding is reached through the controller's inputs.
            return this.controllerProvider.get();
        }
    }

    /**
     * Collects the three inputs through public fields. build passes them to SlothComponentImpl in
     * the order dependencies, params, extraDependencies, which is the order the constructor
     * declares.
     */
    public static final class ComponentBuilder implements SlothSessionComponent.Builder {

        public SlothParams params;

        public SlothExtraDependencies extraDependencies;

        public SlothDependencies dependencies;

        @Override
        public final SlothSessionComponent build() {
            ad.j_2.u(this.params, SlothParams.class);
            ad.j_2.u(this.extraDependencies, SlothExtraDependencies.class);
            ad.j_2.u(this.dependencies, SlothDependencies.class);
            // Each build call creates a new SlothComponentImpl, and with it a new set of
            // providers.
            return new SlothComponentImpl(this.dependencies, this.params, this.extraDependencies);
        }
    }
}
