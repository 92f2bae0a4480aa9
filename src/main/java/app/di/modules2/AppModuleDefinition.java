/*
 * Koin module body for the app. It includes five other modules, then declares root-scope
 * singletons for URL, cookie, config, analytics, detection and event types, one per-lookup factory
 * for ServiceImpl, and three definitions scoped to KoinActivity. Each singleton goes through the
 * SingleInstanceFactory holder returned by a_2.d and joins the eager set only when the module is
 * created-at-start. Two of the singletons also get a secondary type, so a lookup by that interface
 * returns the same instance. The factories resolve their own dependencies from the scope when they
 * run, so a definition may depend on one declared later here, such as ConfigRepository on
 * CookieWaiter.
 */
package app.di.modules2;

import app.experiments.ExperimentsModules;

import ads.config.BlockIdProvider;
import ads.config.ConfigBlockIdProvider;
import ads.config.ConfigRepository;

import ads.crypto.ContextRepository;
import ads.crypto.CookieUrlProvider;
import ads.crypto.CookieWaiter;
import ads.crypto.GameUrlProvider;
import ads.crypto.ModelService;
import ads.crypto.ScreenHelper;
import ads.crypto.SecretHolder;
import ads.crypto.ServiceImpl;
import ads.crypto.TvDetector;

import app.events.EventBus;

import app.inject2.FeatureModule;

import app.helpers.ActivityHelper;
import app.helpers.AnalyticsSink;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.module.Module;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.data.DatabaseModuleKt;
import ru.yandex.games.libs.core.network.di.NetworkModuleKt;
import ru.yandex.games.libs.core.utils.ConnectivityState;

public final class AppModuleDefinition extends Lambda implements Function1 {

    /**
     * Shared instance passed to d_2.E0 by AppModule; it keeps no state.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module receiver = (Module) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        // The included modules' definitions join this one, so types that nothing here declares,
        // such as ConfigDao, AppSetsApiService, EventLogger or the platform objects, can be
        // resolved from them.
        CollectionsKt.addAll(receiver.getIncludedModules(), new Module[]{PlatformModule.module, DatabaseModuleKt.getDatabaseModule(), NetworkModuleKt.getNetworkModule(), ExperimentsModules.experimentsModule, FeatureModule.appModule});
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        // One empty list shared as every definition's initial secondary types. It is not modified,
        // because the bindings below replace it with a new list from CollectionsKt.plus.
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // GameUrlProvider singleton built by RepositoryFactory from BaseUrlFeature.
        SingleInstanceFactory gameUrlHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GameUrlProvider.class), null, repositoryFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            ((HashSet) receiver.getEagerInstances()).add(gameUrlHolder);
        }
        // The game URL provider is also bound as CookieUrlProvider
        KClass<?> clazz = Reflection.getOrCreateKotlinClass(CookieUrlProvider.class);
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        BeanDefinition definition = gameUrlHolder.getBeanDefinition();
        // plus returns a new list, turning [] into [CookieUrlProvider]. saveMapping then files the
        // same holder under the CookieUrlProvider key, so a CookieUrlProvider lookup yields this
        // GameUrlProvider rather than a separate object.
        definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(), clazz));
        BeanDefinition beanDefinition = gameUrlHolder.getBeanDefinition();
        receiver.saveMapping(BeanDefinitionKt.indexKey(clazz, beanDefinition.getQualifier(), beanDefinition.getScopeQualifier()), gameUrlHolder);
        ContextRepositoryFactory contextRepositoryFactory = new ContextRepositoryFactory();
        // ContextRepository singleton built by ContextRepositoryFactory from the Context.
        SingleInstanceFactory contextRepoHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextRepository.class), null, contextRepositoryFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(contextRepoHolder);
        }
        ConfigRepositoryFactory configRepositoryFactory = new ConfigRepositoryFactory();
        // ConfigRepository singleton; its factory also asks for CookieWaiter, declared just below,
        // which works because the factory runs only on first lookup.
        SingleInstanceFactory configRepoHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, configRepositoryFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(configRepoHolder);
        }
        DataSourceFactory dataSourceFactory = new DataSourceFactory();
        // CookieWaiter singleton from DataSourceFactory; the CookieUrlProvider binding made above
        // is what supplies its first argument.
        SingleInstanceFactory dataSourceHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CookieWaiter.class), null, dataSourceFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(dataSourceHolder);
        }
        // The status CookieWaiter waits on: whether the game host's cookies are there yet.
        CookieStatusFactory cookieStatusFactory = new CookieStatusFactory();
        SingleInstanceFactory cookieStatusHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModelService.class), null, cookieStatusFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(cookieStatusHolder);
        }
        ProfileFactory profileFactory = new ProfileFactory();
        // AnalyticsSink singleton from ProfileFactory, wrapping an EventLogger that this module
        // does not declare itself.
        SingleInstanceFactory profileHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, profileFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(profileHolder);
        }
        EventTrackerFactory eventTrackerFactory = new EventTrackerFactory();
        // SecretHolder singleton from EventTrackerFactory, also built on EventLogger.
        SingleInstanceFactory eventTrackerHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecretHolder.class), null, eventTrackerFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(eventTrackerHolder);
        }
        UseCaseFactory useCaseFactory = new UseCaseFactory();
        // ConfigBlockIdProvider singleton from UseCaseFactory, combining ConfigRepository with
        // AdBlocksFeature.
        SingleInstanceFactory configBlockHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigBlockIdProvider.class), null, useCaseFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            ((HashSet) receiver.getEagerInstances()).add(configBlockHolder);
        }
        // The config block id provider is also bound as BlockIdProvider
        KClass<?> clazz2 = Reflection.getOrCreateKotlinClass(BlockIdProvider.class);
        Intrinsics.checkNotNullParameter(clazz2, "clazz");
        BeanDefinition definition2 = configBlockHolder.getBeanDefinition();
        // Same pattern as the CookieUrlProvider binding: [] becomes [BlockIdProvider], and the
        // mapping lets a BlockIdProvider lookup return this singleton.
        definition2.setSecondaryTypes(CollectionsKt.plus(definition2.getSecondaryTypes(), clazz2));
        BeanDefinition beanDefinition3 = configBlockHolder.getBeanDefinition();
        receiver.saveMapping(BeanDefinitionKt.indexKey(clazz2, beanDefinition3.getQualifier(), beanDefinition3.getScopeQualifier()), configBlockHolder);
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory();
        // TvDetector singleton built by ContextServiceFactory from the Context.
        SingleInstanceFactory tvDetectorHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TvDetector.class), null, contextServiceFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(tvDetectorHolder);
        }
        EmptyStoreFactory emptyStoreFactory = new EmptyStoreFactory();
        // EventBus singleton from EmptyStoreFactory, so every consumer in the root scope receives
        // the same bus object.
        SingleInstanceFactory emptyStoreHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventBus.class), null, emptyStoreFactory, org.koin.core.definition.Kind.Singleton, emptyTypes), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.getEagerInstances().add(emptyStoreHolder);
        }
        CoreServiceFactory coreServiceFactory = new CoreServiceFactory();
        // Kind.Factory with FactoryInstanceFactory: each ServiceImpl lookup runs
        // CoreServiceFactory again; it is indexed directly and never placed in the eager set.
        receiver.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceImpl.class), null, coreServiceFactory, org.koin.core.definition.Kind.Factory, emptyTypes)));
        // Definitions scoped to the activity
        TypeQualifier qualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        ConnectivityStateFactory connectivityStateFactory = new ConnectivityStateFactory();
        receiver.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ConnectivityState.class), null, connectivityStateFactory, org.koin.core.definition.Kind.Scoped, emptyTypes)));
        ActivityServiceFactory activityServiceFactory = new ActivityServiceFactory();
        receiver.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ScreenHelper.class), null, activityServiceFactory, org.koin.core.definition.Kind.Scoped, emptyTypes)));
        ActivityHelperFactory activityHelperFactory = new ActivityHelperFactory();
        receiver.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ActivityHelper.class), null, activityHelperFactory, org.koin.core.definition.Kind.Scoped, emptyTypes)));
        // Records the KoinActivity qualifier among the module's scopes, alongside the three scoped
        // definitions indexed under it.
        receiver.getScopes().add(qualifier2);
        return Unit.INSTANCE;
    }
}
