package app.di.modules2;

import app.experiments.ExperimentsModules;

import ads.config.BlockIdProvider;
import ads.config.ConfigBlockIdProvider;
import ads.config.ConfigRepository;

import ads.crypto.ContextRepository;
import ads.crypto.CookieUrlProvider;
import ads.crypto.CookieWaiter;
import ads.crypto.GameUrlProvider;
import ads.crypto.ScreenHelper;
import ads.crypto.SecretHolder;
import ads.crypto.ServiceImpl;
import ads.crypto.TvDetector;

import app.events.EventBus;

import app.features.FeatureModule;

import app.helpers.ActivityHelper;
import app.helpers.AnalyticsSink;

import java.util.HashSet;

import di.definition.BeanDefinition;

import di.instance.BeanDefinitionHolder;
import di.instance.FactoryDefinitionHolder;
import di.instance.ScopedDefinitionHolder;
import di.instance.SingleDefinitionHolder;

import di.keys.KoinDefinitionUtils;

import di.modules.ModuleDeclaration;

import di.qualifier.ScopeQualifier;

import di.registry.DefaultQualifier;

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

/**
 * Registers app singles, one factory and activity-scoped definitions, and pulls in the platform,
 * database, network, experiments and feature modules.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {

    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration receiver = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        // Included modules add the Context, DAO, API service and feature bindings that the
        // factories below resolve.
        CollectionsKt.addAll(receiver.includes, new ModuleDeclaration[]{PlatformModule.module, DatabaseModuleKt.getDatabaseModule(), NetworkModuleKt.getNetworkModule(), ExperimentsModules.experimentsModule, FeatureModule.module});
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        EmptyList emptyTypes = EmptyList.INSTANCE;
        // Kind 1 makes this a single; the same holder is then given a second key for
        // CookieUrlProvider.
        BeanDefinitionHolder gameUrlHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(GameUrlProvider.class), null, repositoryFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            ((HashSet) receiver.definitions).add(gameUrlHolder);
        }
        // The game URL provider is also bound as CookieUrlProvider
        KClass<?> clazz = Reflection.getOrCreateKotlinClass(CookieUrlProvider.class);
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        BeanDefinition definition = gameUrlHolder.definition;
        // The secondary type is recorded on the definition so that typed lookups and bound-type
        // queries both see it.
        definition.secondaryTypes = CollectionsKt.plus(definition.secondaryTypes, clazz);
        BeanDefinition beanDefinition = gameUrlHolder.definition;
        // The extra key points at the same holder, so CookieUrlProvider and GameUrlProvider
        // resolve to one instance.
        receiver.putDefinition(KoinDefinitionUtils.createKey(clazz, beanDefinition.primaryType, beanDefinition.scope), gameUrlHolder);
        ContextRepositoryFactory contextRepositoryFactory = new ContextRepositoryFactory();
        SingleDefinitionHolder contextRepoHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(ContextRepository.class), null, contextRepositoryFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(contextRepoHolder);
        }
        ConfigRepositoryFactory configRepositoryFactory = new ConfigRepositoryFactory();
        // ConfigRepository depends on CookieWaiter, which depends on CookieUrlProvider; lookup
        // happens lazily, so declaration order does not matter.
        SingleDefinitionHolder configRepoHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, configRepositoryFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(configRepoHolder);
        }
        DataSourceFactory dataSourceFactory = new DataSourceFactory();
        SingleDefinitionHolder dataSourceHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(CookieWaiter.class), null, dataSourceFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(dataSourceHolder);
        }
        ProfileFactory profileFactory = new ProfileFactory();
        SingleDefinitionHolder profileHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, profileFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(profileHolder);
        }
        EventTrackerFactory eventTrackerFactory = new EventTrackerFactory();
        SingleDefinitionHolder eventTrackerHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(SecretHolder.class), null, eventTrackerFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(eventTrackerHolder);
        }
        UseCaseFactory useCaseFactory = new UseCaseFactory();
        // Registered as ConfigBlockIdProvider, then also keyed as BlockIdProvider below.
        BeanDefinitionHolder configBlockHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(ConfigBlockIdProvider.class), null, useCaseFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            ((HashSet) receiver.definitions).add(configBlockHolder);
        }
        // The config block id provider is also bound as BlockIdProvider
        KClass<?> clazz2 = Reflection.getOrCreateKotlinClass(BlockIdProvider.class);
        Intrinsics.checkNotNullParameter(clazz2, "clazz");
        BeanDefinition definition2 = configBlockHolder.definition;
        definition2.secondaryTypes = CollectionsKt.plus(definition2.secondaryTypes, clazz2);
        BeanDefinition beanDefinition3 = configBlockHolder.definition;
        // Without this key, code asking for BlockIdProvider would find no definition.
        receiver.putDefinition(KoinDefinitionUtils.createKey(clazz2, beanDefinition3.primaryType, beanDefinition3.scope), configBlockHolder);
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory();
        SingleDefinitionHolder tvDetectorHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(TvDetector.class), null, contextServiceFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(tvDetectorHolder);
        }
        EmptyStoreFactory emptyStoreFactory = new EmptyStoreFactory();
        SingleDefinitionHolder emptyStoreHolder = androidx.appcompat.view.a_2.d(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(EventBus.class), null, emptyStoreFactory, 1, emptyTypes), receiver);
        if (receiver.isRoot) {
            receiver.definitions.add(emptyStoreHolder);
        }
        CoreServiceFactory coreServiceFactory = new CoreServiceFactory();
        // Kind 2 makes ServiceImpl a factory, so each get builds a new instance with the shared
        // URL provider.
        receiver.addHolder(new FactoryDefinitionHolder(new BeanDefinition(DefaultQualifier.kind, Reflection.getOrCreateKotlinClass(ServiceImpl.class), null, coreServiceFactory, 2, emptyTypes)));
        // Definitions scoped to the activity
        ScopeQualifier qualifier2 = new ScopeQualifier(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        ConnectivityStateFactory connectivityStateFactory = new ConnectivityStateFactory();
        // Kind 3 with the KoinActivity scope qualifier ties these instances to one activity
        // scope's lifetime.
        receiver.addHolder(new ScopedDefinitionHolder<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ConnectivityState.class), null, connectivityStateFactory, 3, emptyTypes)));
        ActivityServiceFactory activityServiceFactory = new ActivityServiceFactory();
        receiver.addHolder(new ScopedDefinitionHolder<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ScreenHelper.class), null, activityServiceFactory, 3, emptyTypes)));
        ActivityHelperFactory activityHelperFactory = new ActivityHelperFactory();
        receiver.addHolder(new ScopedDefinitionHolder<>(new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ActivityHelper.class), null, activityHelperFactory, 3, emptyTypes)));
        // The qualifier must be recorded in the module's scopes for the scoped definitions to be
        // found.
        receiver.scopes.add(qualifier2);
        return Unit.INSTANCE;
    }
}
