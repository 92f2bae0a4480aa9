/*
 * appModule holds the Module returned by passing ModuleDefinition to d_2.E0. ModuleDefinition
 * receives that Module and registers five root-scoped singletons: the MviEventsReporter, a
 * LoggingScreenListener that is also bound to ScreenReporter, an EventReporterHolder, a
 * LifecycleReporter and a TrackerHolder. Each registration wraps a BeanDefinition in a
 * SingleInstanceFactory and, when the module is marked created-at-start, also adds that factory to
 * the eager instances. The definitions fetch their dependencies from the scope only when Koin
 * creates them, not while this module is being registered.
 */
package app.koin.module;

import com.yandex.metrica.MviEventsReporter;

import java.util.HashSet;

import kotlin.Unit;

import lifecycle.LifecycleReporter;

import m9.r_2;
import kotlin.collections.EmptyList;

import reporting.mvi.EventReporterHolder;
import reporting.mvi.LoggingScreenListener;
import reporting.mvi.ScreenReporter;
import reporting.mvi.TrackerHolder;

import kotlin.jvm.functions.Function1;

import z9.d0_2;
import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class KoinModules {
    /**
     * Built once, when the class is initialised, and shared by everything that loads this module.
     */
    public final static org.koin.core.module.Module appModule = com.google.android.play.core.review.d_2.E0(ModuleDefinition.INSTANCE);

    /**
     * Module body run with the Module as receiver; it performs all registrations in a single call.
     */
    public static final class ModuleDefinition extends Lambda implements Function1 {
        public final static ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
            k_2.h(module, "$this$module");
            MviEventsReporterDefinition reporterDefinition = MviEventsReporterDefinition.INSTANCE;
            // Every definition uses the root scope qualifier, so each instance lives in the root
            // scope rather than in a named scope.
            org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            // Every definition starts with this shared empty list of secondary types; only the
            // listener later gets ScreenReporter added.
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            // The factory returned by a_2.d is kept in a local because both the eager list and,
            // for the listener, the secondary binding need it.
            org.koin.core.instance.SingleInstanceFactory reporterFactory = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, d0_2.a(MviEventsReporter.class), null, reporterDefinition, org.koin.core.definition.Kind.Singleton, noSecondaryTypes),
                    module);
            // Eager creation applies only to modules flagged created-at-start; otherwise Koin
            // builds the reporter on the first request for it.
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(reporterFactory);
            }
            ReporterStateDefinition listenerDefinition = ReporterStateDefinition.INSTANCE;
            org.koin.core.instance.SingleInstanceFactory listenerFactory = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, d0_2.a(LoggingScreenListener.class), null, listenerDefinition, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
            if (module.get_createdAtStart()) {
                ((HashSet) module.getEagerInstances()).add(listenerFactory);
            }
            // Binds the listener definition to ScreenReporter as well
            kotlin.reflect.KClass boundType = d0_2.a(ScreenReporter.class);
            k_2.h(boundType, "clazz");
            org.koin.core.definition.BeanDefinition listenerBeanDefinition = listenerFactory.getBeanDefinition();
            // Replaces the listener's secondary types with the result of r_2.P0 on the current
            // list and ScreenReporter, so its definition also declares that type.
            listenerBeanDefinition.setSecondaryTypes(r_2.P0(listenerBeanDefinition.getSecondaryTypes(), boundType));
            org.koin.core.definition.BeanDefinition boundBeanDefinition = listenerFactory.getBeanDefinition();
            // Maps the key built by ab.r_2.w from ScreenReporter and the definition's qualifiers
            // to the same listenerFactory, so a request for ScreenReporter returns the same
            // singleton instance as a request for LoggingScreenListener.
            module.saveMapping(ab.r_2.w(boundType, boundBeanDefinition.getQualifier(), boundBeanDefinition.getScopeQualifier()), listenerFactory);
            // Unlike the first two definitions, this one and the last two are constructed fresh
            // rather than taken from a shared INSTANCE; each is used once per module build.
            ConfigRepositoryDefinition holderDefinition = new ConfigRepositoryDefinition();
            org.koin.core.instance.SingleInstanceFactory holderFactory = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, d0_2.a(EventReporterHolder.class), null, holderDefinition, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(holderFactory);
            }
            StorageDefinition lifecycleDefinition = new StorageDefinition();
            org.koin.core.instance.SingleInstanceFactory lifecycleFactory = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, d0_2.a(LifecycleReporter.class), null, lifecycleDefinition, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(lifecycleFactory);
            }
            RepositoryDefinition trackerDefinition = new RepositoryDefinition();
            org.koin.core.instance.SingleInstanceFactory trackerFactory = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier, d0_2.a(TrackerHolder.class), null, trackerDefinition, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(trackerFactory);
            }
            // Kotlin's Function1 must return an object, so Unit.INSTANCE stands for a function
            // with no result.
            return Unit.INSTANCE;
        }
    }
}
