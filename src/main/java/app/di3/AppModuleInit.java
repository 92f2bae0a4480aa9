/*
 * Koin module body: invoked with the Module being built, it declares one ReportingTimer singleton
 * in the root scope, created by ServicesFactory. It adds the singleton's instance holder to the
 * module's eager list when the module is created at start, and returns Unit, as a Kotlin lambda
 * must.
 */
package app.di3;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import animation.ReportingTimer;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.module.Module;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppModuleInit extends Lambda implements Function1 {
    /**
     * Shared stateless instance; the 1 passed to the constructor is the lambda's arity.
     */
    public static final AppModuleInit INSTANCE = new AppModuleInit();
    public AppModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module)receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        ServicesFactory definition = ServicesFactory.INSTANCE;
        // No qualifier and no secondary types, so the singleton is found only by its
        // ReportingTimer class.
        SingleInstanceFactory holder = androidx.appcompat.view.a_2.d(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportingTimer.class), null, definition, org.koin.core.definition.Kind.Singleton, secondaryTypes), module);
        // eagerly created singletons are registered with the module
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(holder);
        }
        return Unit.INSTANCE;
    }
}
