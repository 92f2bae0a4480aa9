/*
 * Declares a Koin module with three root-scope singletons, a root-scope factory, and an activity
 * scope keyed by KoinActivity that holds two scoped objects and a factory. Each definition lambda
 * in this package builds one of those objects from the others: the c_2 singleton feeds
 * PassportTokenProvider, WebLoginManager and PassportManagerImpl, while PassportStorage and
 * PassportAnalytics are shared among them. Some definitions are also saved under an extra type
 * key, so a get for AuthTokenProvider or PassportManager lands on the PassportTokenProvider or
 * PassportManagerImpl definition.
 */
package app.di2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.koin.core.definition.BeanDefinition;

import kotlin.jvm.functions.Function1;

import app.core.HostHolder;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.HashSet;

import kotlin.Unit;

import org.koin.core.module.Module;

import passport.PassportAnalytics;
import passport.PassportManager;
import passport.PassportManagerImpl;
import passport.PassportStorage;
import passport.PassportTokenProvider;
import passport.WebLoginManager;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import kotlin.reflect.KClass;

import org.koin.core.registry.ScopeRegistry;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.network.AuthTokenProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Runs once with the Module being filled and returns Unit, because only its side effects on
     * the module matter.
     */
    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        MetricaReporterDefinition metricaReporterDefinition = new MetricaReporterDefinition();
        // The singletons and the analytics factory use the root scope qualifier, so they live as
        // long as the Koin container and can be resolved from the activity scope as well.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // One empty options list is shared by every definition; binding an extra type does not
        // change it, because CollectionsKt.plus returns a new list that replaces the secondary
        // types.
        EmptyList options = EmptyList.INSTANCE;
        SingleInstanceFactory launcherHolder = androidx.appcompat.view.a_2.d(new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(com.yandex.passport.api.c_2.class), null, metricaReporterDefinition,
                org.koin.core.definition.Kind.Singleton, options), module);
        // When the module is flagged to create at start, the singleton is also queued as an eager
        // instance, so Koin builds it at startup instead of on the first get.
        if (module.get_createdAtStart()) {
            ((HashSet) module.getEagerInstances()).add(launcherHolder);
        }
        KClass clazz = Reflection.getOrCreateKotlinClass(com.yandex.passport.api.c_2.class);
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        BeanDefinition beanDefinition = launcherHolder.getBeanDefinition();
        beanDefinition.setSecondaryTypes(CollectionsKt.plus(beanDefinition.getSecondaryTypes(), clazz));
        BeanDefinition keyDefinition = launcherHolder.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(clazz, keyDefinition.getQualifier(), keyDefinition.getScopeQualifier()),
                launcherHolder);
        PreferencesStorageDefinition preferencesStorageDefinition = new PreferencesStorageDefinition();
        SingleInstanceFactory storageHolder = androidx.appcompat.view.a_2.d(new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(PassportStorage.class), null, preferencesStorageDefinition, org.koin.core.definition.Kind.Singleton,
                options), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(storageHolder);
        }
        // The PassportTokenProvider singleton depends on the c_2 and PassportStorage singletons
        // declared just above.
        AccountManagerDefinition accountManagerDefinition = new AccountManagerDefinition();
        SingleInstanceFactory tokenHolder = androidx.appcompat.view.a_2.d(new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(PassportTokenProvider.class), null, accountManagerDefinition, org.koin.core.definition.Kind.Singleton,
                options), module);
        if (module.get_createdAtStart()) {
            ((HashSet) module.getEagerInstances()).add(tokenHolder);
        }
        // Binding AuthTokenProvider as a secondary type and saving its index key means a get for
        // AuthTokenProvider, as in ScopedAuthDefinition, returns this same PassportTokenProvider
        // singleton.
        KClass clazz2 = Reflection.getOrCreateKotlinClass(AuthTokenProvider.class);
        Intrinsics.checkNotNullParameter(clazz2, "clazz");
        BeanDefinition beanDefinition2 = tokenHolder.getBeanDefinition();
        beanDefinition2.setSecondaryTypes(CollectionsKt.plus(beanDefinition2.getSecondaryTypes(), clazz2));
        BeanDefinition keyDefinition2 = tokenHolder.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(clazz2, keyDefinition2.getQualifier(), keyDefinition2.getScopeQualifier()),
                tokenHolder);
        ScopeFactoryDefinition scopeFactoryDefinition = new ScopeFactoryDefinition();
        // A Factory definition: every get builds a new PassportAnalytics, so the two
        // activity-scoped objects that request it each receive their own instance.
        BeanDefinition analyticsDefinition = new BeanDefinition<>(rootQualifier,
                Reflection.getOrCreateKotlinClass(PassportAnalytics.class), null, scopeFactoryDefinition, org.koin.core.definition.Kind.Factory, options);
        // Factories are indexed without the eager-instance check used for the singletons.
        module.indexPrimaryType(new FactoryInstanceFactory<>(analyticsDefinition));
        // Definitions under this qualifier exist only inside a scope created for a KoinActivity,
        // and a Scoped one is shared within that one scope.
        TypeQualifier activityScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(KoinActivity.class));
        ScopedAuthDefinition scopedAuthDefinition = new ScopedAuthDefinition();
        BeanDefinition managerDefinition = new BeanDefinition<>(activityScope,
                Reflection.getOrCreateKotlinClass(PassportManagerImpl.class), null, scopedAuthDefinition, org.koin.core.definition.Kind.Scoped, options);
        // The PassportManagerImpl factory is kept in a local because it still needs a
        // PassportManager binding after it is indexed.
        InstanceFactory managerHolder = new ScopedInstanceFactory<>(managerDefinition);
        module.indexPrimaryType(managerHolder);
        // Binding PassportManager lets a get for PassportManager in the activity scope receive the
        // scoped PassportManagerImpl.
        KClass clazz3 = Reflection.getOrCreateKotlinClass(PassportManager.class);
        Intrinsics.checkNotNullParameter(clazz3, "clazz");
        BeanDefinition beanDefinition3 = managerHolder.getBeanDefinition();
        beanDefinition3.setSecondaryTypes(CollectionsKt.plus(beanDefinition3.getSecondaryTypes(), clazz3));
        BeanDefinition keyDefinition3 = managerHolder.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(clazz3, keyDefinition3.getQualifier(), keyDefinition3.getScopeQualifier()),
                managerHolder);
        // WebLoginManager is scoped too, so PassportManagerImpl built in the same activity scope
        // gets the same instance as any other get there.
        ScopedServiceDefinition scopedServiceDefinition = new ScopedServiceDefinition();
        BeanDefinition webLoginDefinition = new BeanDefinition<>(activityScope,
                Reflection.getOrCreateKotlinClass(WebLoginManager.class), null, scopedServiceDefinition, org.koin.core.definition.Kind.Scoped, options);
        module.indexPrimaryType(new ScopedInstanceFactory<>(webLoginDefinition));
        // HostHolder is a Factory under the activity scope qualifier, so each get within that
        // scope builds a new one.
        TrackerDefinition trackerDefinition = new TrackerDefinition();
        BeanDefinition hostDefinition = new BeanDefinition<>(activityScope,
                Reflection.getOrCreateKotlinClass(HostHolder.class), null, trackerDefinition, org.koin.core.definition.Kind.Factory, options);
        module.indexPrimaryType(new FactoryInstanceFactory<>(hostDefinition));
        // Declares the activity scope in the module alongside the definitions that use its
        // qualifier.
        module.getScopes().add(activityScope);
        return Unit.INSTANCE;
    }
}
